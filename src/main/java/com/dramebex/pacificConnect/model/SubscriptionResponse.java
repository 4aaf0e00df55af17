/*
 * Maps the transaction-list reply into a status flag, a message and a list of SubscriptionLog
 * rows. Each row is a plan name, amount, validity window, invoice number, payment date and payment
 * status. All members are read through getters only.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getTransactionlist.php: the recruiter's plan purchases, one row of the profile's
 * transaction history each, with the invoice number that genrateInvoicepdf.php takes.
 */
public class SubscriptionResponse {
    /**
     * status is a primitive boolean, so a reply without the key reads false, the same as a
     * failure.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    /**
     * data is null, not an empty list, when its key is absent, so callers must check it before
     * iterating.
     */
    @SerializedName("data")
    private List<SubscriptionLog> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SubscriptionLog> getData() {
        return data;
    }

    /**
     * Every row value, amount and dates included, is a String kept as sent; no parsing or
     * formatting happens here.
     */
    public static class SubscriptionLog {
        @SerializedName("plan_name")
        private String plan_name;

        @SerializedName("amount_paid")
        private String amount_paid;

        @SerializedName("valid_from")
        private String valid_from;

        @SerializedName("valid_to")
        private String valid_to;

        @SerializedName("invoice_no")
        private String invoice_no;

        @SerializedName("payment_date")
        private String payment_date;

        @SerializedName("payment_status")
        private String payment_status;

        public String getPlan_name() {
            return plan_name;
        }

        public String getAmount_paid() {
            return amount_paid;
        }

        public String getValid_from() {
            return valid_from;
        }

        public String getValid_to() {
            return valid_to;
        }

        public String getInvoice_no() {
            return invoice_no;
        }

        public String getPayment_date() {
            return payment_date;
        }

        public String getPayment_status() {
            return payment_status;
        }
    }
}
