/*
 * Read-only status flag and message. The class itself never assigns either field.
 */
package com.dramebex.pacificConnect.model;

public class updateRecruiterProfileResponse {
    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    private String message;
}
