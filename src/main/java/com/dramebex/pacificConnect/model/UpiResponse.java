/*
 * Wraps a reply that lists payout accounts: a status flag, a message, the user ID, a count, the
 * list of UpiItem records and a Tips object, all filled by Gson and read through getters.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpiResponse {
    @SerializedName("status")  private boolean status;
    @SerializedName("message") private String message;
    @SerializedName("userid")  private int userid;
    /**
     * count is parsed separately from data, and nothing here ties it to data.size().
     */
    @SerializedName("count")   private int count;
    @SerializedName("data")    private List<UpiItem> data;
    @SerializedName("tips")    private Tips tips;

    public boolean isStatus() { return status; }
    public String getMessage() { return message; }
    public int getUserid() { return userid; }
    public int getCount() { return count; }
    public List<UpiItem> getData() { return data; }
    public Tips getTips() { return tips; }
}
