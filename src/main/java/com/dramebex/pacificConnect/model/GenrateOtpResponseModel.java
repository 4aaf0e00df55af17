/*
 * Holds only a message string, filled by reflection since there is no setter or constructor.
 */
package com.dramebex.pacificConnect.model;

public class GenrateOtpResponseModel {
    String message;

    public String getMessage() {
        return message;
    }
}
