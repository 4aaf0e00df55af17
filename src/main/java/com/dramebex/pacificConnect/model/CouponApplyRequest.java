/*
 * Holds a coupon code, a cart total kept as a string rather than a number, and an int profile type
 * id, all set in the constructor with no accessors.
 */
package com.dramebex.pacificConnect.model;

public class CouponApplyRequest {
    private String coupon_code;
    private String cart_total;
    private int profile_type_id;

    public CouponApplyRequest(String coupon_code, String cart_total, int profile_type_id) {
        this.coupon_code = coupon_code;
        this.cart_total = cart_total;
        this.profile_type_id = profile_type_id;
    }
}
