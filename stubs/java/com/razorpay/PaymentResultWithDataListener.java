/*
 * Stand-in for the listener of the Razorpay Android checkout library (com.razorpay), which is not
 * served to this build. The activity that opens a Checkout implements it and gets the outcome of
 * the payment through it. See Checkout for what the stand-in answers.
 */
package com.razorpay;

public interface PaymentResultWithDataListener {

    /** The payment was captured: the payment id and the data that came with it. */
    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    /** No payment was made: an error code, a description of the failure and the data known. */
    void onPaymentError(int code, String response, PaymentData paymentData);
}
