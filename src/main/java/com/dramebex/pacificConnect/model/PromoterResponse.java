/*
 * An envelope with a success flag, a message and the promoter record in data. The data field stays
 * null when it is not populated.
 */
package com.dramebex.pacificConnect.model;

public class PromoterResponse {
    private boolean status;
    private String message;
    private PromoterData data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public PromoterData getData() {
        return data;
    }
}
