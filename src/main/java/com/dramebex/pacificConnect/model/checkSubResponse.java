/*
 * Subscription check reply read by Gson: a status flag, the user ID, validity start and end
 * strings and a subscription status string. The validity dates stay as text, so comparing them
 * needs parsing; all fields are read-only through getters.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class checkSubResponse {
    @SerializedName("status") private boolean status;
    @SerializedName("user_id") private int userId;
    @SerializedName("valid_from") private String validFrom;
    @SerializedName("valid_to") private String validTo;
    @SerializedName("subscription_status") private String subscriptionStatus;

    public boolean isStatus() { return status; }
    public int getUserId() { return userId; }
    public String getValidFrom() { return validFrom; }
    public String getValidTo() { return validTo; }
    public String getSubscriptionStatus() { return subscriptionStatus; }
}
