/*
 * Reply with a boolean status, a message and the PAN number. It has getters only, so a missing
 * status reads false.
 */
package com.dramebex.pacificConnect.model;

public class PanResponse {

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getPan_no() {
        return pan_no;
    }

    private boolean status;
    private String message;
    private String pan_no;
}
