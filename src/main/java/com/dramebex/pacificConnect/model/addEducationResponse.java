/*
 * Reply carrying status and message strings, read through getters.
 */
package com.dramebex.pacificConnect.model;

public class addEducationResponse {
    private  String status;
    private  String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
