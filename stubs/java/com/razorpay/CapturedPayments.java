/*
 * Stand-in for the billing service's own record of captured payments: the side of Razorpay that a
 * merchant's server asks before it records a sale (the Android checkout library has no such class).
 * Only Checkout adds to it, when a payment is captured, and the Checkout stand-in captures one only
 * through its test seam (see Checkout). So in the app it stays empty and every lookup answers
 * "not captured"; the backend stand-in (stub.backend.PlanApi) asks it before it records a plan.
 */
package com.razorpay;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CapturedPayments {

    /** The order id and the amount in paise of each captured payment, by payment id. */
    private static final Map<String, String> CAPTURED = new ConcurrentHashMap<>();

    private CapturedPayments() {
    }

    static void record(String paymentId, String orderId, long amountPaise) {
        CAPTURED.put(paymentId, orderId + " " + amountPaise);
    }

    /** Whether the billing service captured the payment with this id for that order and amount. */
    public static boolean captured(String paymentId, String orderId, long amountPaise) {
        return (orderId + " " + amountPaise).equals(CAPTURED.get(paymentId));
    }
}
