/*
 * Result of applying a coupon, read only through getters. Besides status and message, it echoes
 * the coupon code and describes the discount three ways: a type string, an int value and a double
 * amount, plus a double final total and a savings message.
 */
package com.dramebex.pacificConnect.model;

public class CouponApplyResponse {

    private boolean status;

    private String message;

    private String coupon_code;

    private String discount_type;

    /**
     * Unlike the amount and total below, this is an int, so a fractional value in the source data
     * cannot be mapped into it.
     */
    private int discount_value;

    private double discount_amount;

    private double final_total;

    private String savings_message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public String getDiscount_type() {
        return discount_type;
    }

    public int getDiscount_value() {
        return discount_value;
    }

    public double getDiscount_amount() {
        return discount_amount;
    }

    public double getFinal_total() {
        return final_total;
    }

    public String getSavings_message() {
        return savings_message;
    }
}
