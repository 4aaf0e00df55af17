/*
 * Stand-in for PaymentData of the Razorpay Android checkout library (com.razorpay), which is not
 * served to this build. It carries what the billing service reports about one payment attempt:
 * the payment id (only set for a captured payment), the order id and the signature.
 * Only the package (Checkout, and tests in package com.razorpay) can fill one in.
 */
package com.razorpay;

public class PaymentData {

    private final String paymentId;
    private final String orderId;
    private final String signature;

    PaymentData(String paymentId, String orderId, String signature) {
        this.paymentId = paymentId;
        this.orderId = orderId;
        this.signature = signature;
    }

    /** The id of the captured payment; null when no payment was made. */
    public String getPaymentId() {
        return paymentId;
    }

    String getOrderId() {
        return orderId;
    }

    String getSignature() {
        return signature;
    }
}
