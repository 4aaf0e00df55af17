/*
 * Wraps a location reply as a status, a message and one LocationData object. data is null when the
 * payload lacks it.
 */
package com.dramebex.pacificConnect.model;

public class LocationResponse {
    private String status;
    private String message;
    private LocationData data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public LocationData getData() {
        return data;
    }
}
