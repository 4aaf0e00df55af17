/*
 * Carries one subscription renewal payment: user, plan, amount paid as a double, payment id and
 * status, plan amount and discount as ints, and a coupon code.
 */
package com.dramebex.pacificConnect.model;

public class renewSubModel {
    private String userid;
    private String plan_id;
    private double amount_paid;
    private String payment_id;
    private String payment_status;
    private int plan_amount;
    private int discount;
    private String coupon_code;

    /**
     * Parameter names differ from the fields. The fifth argument, success, becomes payment_status.
     */
    public renewSubModel(String userid, String planId, double amountPaid, String paymentID, String success, int planamount, int discount, String couponcode) {
        this.userid = userid;
        this.plan_id = planId;
        this.amount_paid = amountPaid;
        this.payment_id = paymentID;
        this.payment_status = success;
        this.plan_amount = planamount;
        this.discount = discount;
        this.coupon_code = couponcode;
    }
}
