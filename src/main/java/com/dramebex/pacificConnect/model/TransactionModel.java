/*
 * A payment record: invoice number and date, plan id and name, amount paid, payment id and status,
 * and validity. Everything except plan_id is a String, so amount_paid must be parsed before
 * arithmetic and payment_status compared as text.
 */
package com.dramebex.pacificConnect.model;

public class TransactionModel {

    private String invoiceno;
    private String invoice_date;
    private int plan_id;
    private String plan_name;
    private String amount_paid;
    private String payment_id;
    private String payment_status;
    private String validity;

    public String getInvoiceno() {
        return invoiceno;
    }

    public String getInvoice_date() {
        return invoice_date;
    }

    public int getPlan_id() {
        return plan_id;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public String getAmount_paid() {
        return amount_paid;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public String getValidity() {
        return validity;
    }
}
