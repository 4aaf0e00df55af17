/*
 * Payout request sent with the Gson keys user_id, amount, beneficiary_id, purpose and
 * payment_type; the values are fixed by the constructor and read through getters.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class addPayoutRequest {
    @SerializedName("user_id")        private int userId;
    /**
     * amount is an int, so fractional amounts cannot be expressed, and the constructor passes any
     * value, including 0 or a negative one, through unchecked.
     */
    @SerializedName("amount")         private int amount;
    /**
     * beneficiary_id is a String, the same type UpiItem.getBeneficiaryId returns, so that value
     * can be passed straight in.
     */
    @SerializedName("beneficiary_id") private String beneficiaryId;
    @SerializedName("purpose")        private String purpose;
    @SerializedName("payment_type")   private String paymentType;

    public addPayoutRequest(int userId, int amount, String beneficiaryId, String purpose, String paymentType) {
        this.userId = userId;
        this.amount = amount;
        this.beneficiaryId = beneficiaryId;
        this.purpose = purpose;
        this.paymentType = paymentType;
    }

    public int getUserId() {
        return userId;
    }

    public int getAmount() {
        return amount;
    }

    public String getBeneficiaryId() {
        return beneficiaryId;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getPaymentType() {
        return paymentType;
    }
}
