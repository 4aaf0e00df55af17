package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "minimum_amount" tip: each part is null when its key is absent.
 */
public class MinimumAmount {
    @SerializedName("title")   private String title;
    @SerializedName("message") private String message;
    @SerializedName("example") private String example;

    public String getTitle() { return title; }
    public String getMessage() { return message; }
    public String getExample() { return example; }
}
