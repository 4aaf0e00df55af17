/*
 * Gson reads a payment-order reply into this class: success flag, order id, entity, amounts,
 * currency, receipt, status, attempt count and creation time. Keys with underscores are mapped
 * onto camel-case fields through @SerializedName. entity, currency, receipt, status and attempts
 * match their keys directly.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class RazorpayOrderResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("order_id")
    private String orderId;

    private String entity;

    /**
     * All three amounts are ints, so they hold whole numbers only, up to 2,147,483,647.
     */
    @SerializedName("amount_paise")
    private int amountPaise;

    @SerializedName("amount_paid")
    private int amountPaid;

    @SerializedName("amount_due")
    private int amountDue;

    private String currency;

    private String receipt;

    private String status;

    private int attempts;

    /**
     * This is a long rather than text, so a numeric value larger than the int range still fits.
     */
    @SerializedName("created_at")
    private long createdAt;

    public boolean isSuccess() {
        return success;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getEntity() {
        return entity;
    }

    public int getAmountPaise() {
        return amountPaise;
    }

    public int getAmountPaid() {
        return amountPaid;
    }

    public int getAmountDue() {
        return amountDue;
    }

    public String getCurrency() {
        return currency;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getStatus() {
        return status;
    }

    public int getAttempts() {
        return attempts;
    }

    public long getCreatedAt() {
        return createdAt;
    }
}
