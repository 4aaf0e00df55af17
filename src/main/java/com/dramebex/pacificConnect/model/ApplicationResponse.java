/*
 * Result of submitting an application: a success flag, a message and the application_id, which
 * getApplicationId returns under a camelCase name.
 */
package com.dramebex.pacificConnect.model;

public class ApplicationResponse {
    private boolean success;
    private String message;
    private int application_id;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getApplicationId() {
        return application_id;
    }
}
