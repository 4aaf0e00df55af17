/*
 * Holds a reply's message and success value, with success kept as a String, not a boolean.
 */
package com.dramebex.pacificConnect.model;

public class VerifyOtpResponseModel {
    String message;
    String success;


    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }
}
