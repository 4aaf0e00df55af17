/*
 * Industry list reply whose flag is read from the key success rather than status, so callers check
 * isSuccess.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IndustryResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private List<Industry> data;

    public boolean isSuccess() {
        return success;
    }

    public List<Industry> getData() {
        return data;
    }
}
