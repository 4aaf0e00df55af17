/*
 * One transaction mapped by Gson: id, numeric type and status codes, date-time text, remark and
 * amount.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class Transaction {
    @SerializedName("id")
    private int id;

    @SerializedName("transaction_type")
    private int transactionType;

    @SerializedName("transaction_datetime")
    private String transactionDatetime;

    @SerializedName("remark")
    private String remark;

    /**
     * The amount is a double, so decimal values parse, but sums can show binary rounding: for
     * example, 0.1 + 0.2 gives 0.30000000000000004. Round the result before displaying or
     * comparing it.
     */
    @SerializedName("amount")
    private double amount;

    @SerializedName("status")
    private int status;

    // Getters
    public int getId() {
        return id;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public String getTransactionDatetime() {
        return transactionDatetime;
    }

    public String getRemark() {
        return remark;
    }

    public double getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }
}
