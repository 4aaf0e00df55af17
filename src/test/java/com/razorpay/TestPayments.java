package com.razorpay;

import org.json.JSONObject;

/**
 * Test-only switch of the Razorpay stand-in (see Checkout): from paid() on, each payment opened
 * is captured with a new payment id, until unpaid() puts the stand-in back to answering unpaid.
 */
public final class TestPayments {

    private static int count;

    private TestPayments() {
    }

    public static void paid() {
        Checkout.testGateway = (String keyId, JSONObject options) ->
                new PaymentData("pay_test" + (++count), options.optString("order_id", null), "test_signature");
    }

    public static void unpaid() {
        Checkout.testGateway = null;
    }
}
