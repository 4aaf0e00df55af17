/*
 * Gson maps the status, message, message2 and data keys into this reply from a
 * profile-completeness check. The data field carries the completeness flag and the names of
 * missing fields.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class ProfileCheckResponse {

    /**
     * This status is a String, not a boolean, so callers compare it as text.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("message2")
    private String message2;

    @SerializedName("data")
    private ProfileCompleteData data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getMessage2() {
        return message2;
    }

    public ProfileCompleteData getData() {
        return data;
    }
}
