/*
 * Holds a boolean status and a message, both filled only by reflection.
 */
package com.dramebex.pacificConnect.model;

public class DeleteBeneficiaryResponse {
    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
