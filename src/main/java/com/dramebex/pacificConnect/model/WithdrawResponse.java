/*
 * Reply to a withdrawal request as read by Gson: a status flag and message, the wallet transaction
 * and payout IDs, a merchant reference, the beneficiary name and the amount. Every field has both
 * a getter and a setter, so the object can also be built or changed in code after parsing.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    /**
     * Both IDs are ints, so a missing key leaves 0, which callers cannot tell apart from a real ID
     * of 0.
     */
    @SerializedName("wallet_txn_id")
    private int walletTxnId;

    @SerializedName("payout_id")
    private int payoutId;

    /**
     * This key is camelCase, unlike the snake_case keys around it, so it must match merchantRefId
     * exactly.
     */
    @SerializedName("merchantRefId")
    private String merchantRefId;

    @SerializedName("beneficiary_name")
    private String beneficiaryName;

    /**
     * amount is text, so any arithmetic on it needs parsing first.
     */
    @SerializedName("amount")
    private String amount;

    // Setters
    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setWalletTxnId(int walletTxnId) {
        this.walletTxnId = walletTxnId;
    }

    public void setPayoutId(int payoutId) {
        this.payoutId = payoutId;
    }

    public void setMerchantRefId(String merchantRefId) {
        this.merchantRefId = merchantRefId;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    // Getters
    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getWalletTxnId() {
        return walletTxnId;
    }

    public int getPayoutId() {
        return payoutId;
    }

    public String getMerchantRefId() {
        return merchantRefId;
    }
}
