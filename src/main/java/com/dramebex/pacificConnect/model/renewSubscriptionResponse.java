package com.dramebex.pacificConnect.model;

/**
 * Reply of renewSubscription.php, in the shape of the other payment replies (CouponApplyResponse,
 * GstResponse): status reads false when its key is absent.
 */
public class renewSubscriptionResponse {
    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
