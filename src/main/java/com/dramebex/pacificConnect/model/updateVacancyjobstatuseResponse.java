/*
 * Read-only success flag and message. No code in this class ever assigns them.
 */
package com.dramebex.pacificConnect.model;

public class updateVacancyjobstatuseResponse {
    private  boolean status;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    private  String message;
}
