/*
 * Reply carrying a boolean status, a message and a logo URL, which missing keys leave false or
 * null.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class LogoResponse {
    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    private boolean status;
    private String message;

    /**
     * Maps the payload key logo_url onto the camelCase field logoUrl.
     */
    @SerializedName("logo_url")

    private String logoUrl;
}
