/*
 * One referral cashback entry mapped by Gson: the referred name, amount, remark and creation time,
 * all kept as Strings. Because amount is text, callers must parse it before doing arithmetic.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class ReferralCashback {

    @SerializedName("referred_name")
    private String referred_name;

    @SerializedName("amount")
    private String amount;

    @SerializedName("remark")
    private String remark;

    @SerializedName("created_at")
    private String created_at;

    public String getAmount() {
        return amount;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreatedAt() {
        return created_at;
    }

    public String getReferredName() {
        return referred_name;
    }
}
