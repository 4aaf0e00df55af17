/*
 * Keeps success as a string rather than a boolean, next to a message; both are filled only by
 * reflection.
 */
package com.dramebex.pacificConnect.model;

public class ChangePasswordResponseModel {
    String success;
    String message;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
