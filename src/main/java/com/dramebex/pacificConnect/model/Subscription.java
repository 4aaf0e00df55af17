/*
 * Subscription state mapped by Gson: the status, the start and end of validity as text, the plan
 * name, the validity length in months and an expiry flag. The is_expired value is taken as
 * supplied, and nothing here compares valid_to with the current date.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable, so it can go through Java serialization. Every field is a String, int
 * or boolean, and each of these serializes directly.
 */
public class Subscription implements Serializable {

    @SerializedName("status")
    private String status;

    @SerializedName("valid_from")
    private String valid_from;

    @SerializedName("valid_to")
    private String valid_to;

    @SerializedName("plan_name")
    private String plan_name;

    @SerializedName("validity_months")
    private int validity_months;

    @SerializedName("is_expired")
    private boolean is_expired;

    public String getStatus() {
        return status;
    }

    public String getValid_from() {
        return valid_from;
    }

    public String getValid_to() {
        return valid_to;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public int getValidity_months() {
        return validity_months;
    }

    public boolean isIs_expired() {
        return is_expired;
    }
}
