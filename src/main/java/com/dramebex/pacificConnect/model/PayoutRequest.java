/*
 * Request body for a payout: fund account id, amount, currency, mode, purpose, reference id and
 * narration. SerializedName maps each field to a snake_case JSON key while the Java fields stay
 * camelCase, and all values are set once through the constructor.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class PayoutRequest {
    @SerializedName("fund_account_id")
    private String fundAccountId;

    /**
     * Amount is a String, so its units and formatting are exactly what the caller passes.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("currency")
    private String currency;

    @SerializedName("mode")
    private String mode;

    @SerializedName("purpose")
    private String purpose;

    @SerializedName("reference_id")
    private String referenceId;

    @SerializedName("narration")
    private String narration;

    public PayoutRequest(String fundAccountId, String amount, String currency, String mode,
                         String purpose, String referenceId, String narration) {
        this.fundAccountId = fundAccountId;
        this.amount = amount;
        this.currency = currency;
        this.mode = mode;
        this.purpose = purpose;
        this.referenceId = referenceId;
        this.narration = narration;
    }
}
