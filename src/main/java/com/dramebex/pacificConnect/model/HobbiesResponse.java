/*
 * Reply with a status flag and a HobbiesData object under data; data stays null when that key is
 * absent.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class HobbiesResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private HobbiesData data;

    // Getters
    public boolean isStatus() { return status; }
    public HobbiesData getData() { return data; }
}
