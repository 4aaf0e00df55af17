/*
 * Stand-in for com.razorpay.Checkout of the Razorpay Android checkout library, which is not served
 * to this build. It plays the billing service, and this billing service never takes money: open()
 * always answers "unpaid" by calling the activity's PaymentResultWithDataListener.onPaymentError,
 * on the main looper, with the code and description a checkout gives when the payment is not made
 * (PAYMENT_CANCELED with a "payment cancelled" error; INVALID_OPTIONS when the key id or the
 * amount is missing). onPaymentSuccess is never called by this class on its own.
 *
 * Test seam: the package-private static field `testGateway` (type Checkout.Gateway, also
 * package-private) is null in the app, and nothing outside package com.razorpay can see or set
 * it. Only a test class placed in package com.razorpay under src/test/java may set it; when it is
 * set and its pay() returns a PaymentData (built with the package-private PaymentData constructor),
 * open() answers with onPaymentSuccess instead, and the payment counts as captured
 * (CapturedPayments). There is no public way to make it answer paid.
 */
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class Checkout {

    static final int PAYMENT_CANCELED = 0;
    static final int INVALID_OPTIONS = 3;

    /** Decides a payment in tests; see the note at the top of this file. */
    interface Gateway {
        /** Returns the data of a captured payment, or null to leave the payment unpaid. */
        PaymentData pay(String keyId, JSONObject options);
    }

    static Gateway testGateway;

    private String keyId;

    public Checkout() {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    /**
     * Opens the payment for the given options (order_id, amount, currency, ...) and hands the
     * outcome to the activity, which must implement PaymentResultWithDataListener.
     */
    public void open(Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultWithDataListener)) {
            Log.e("Checkout", "The activity does not implement PaymentResultWithDataListener");
            return;
        }
        final PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        final JSONObject opts = options != null ? options : new JSONObject();
        final String orderId = opts.optString("order_id", null);
        final String key = keyId;

        new Handler(Looper.getMainLooper()).post(() -> {
            if (key == null || key.isEmpty() || !opts.has("amount")) {
                listener.onPaymentError(INVALID_OPTIONS,
                        error("BAD_REQUEST_ERROR",
                                key == null || key.isEmpty() ? "The key id is missing" : "The amount is missing",
                                "business", "payment_initiation", "input_validation_failed", orderId),
                        new PaymentData(null, orderId, null));
                return;
            }
            Gateway gateway = testGateway;
            PaymentData paid = gateway != null ? gateway.pay(key, opts) : null;
            if (paid != null && paid.getPaymentId() != null) {
                CapturedPayments.record(paid.getPaymentId(), orderId, opts.optLong("amount"));
                listener.onPaymentSuccess(paid.getPaymentId(), paid);
            } else {
                listener.onPaymentError(PAYMENT_CANCELED,
                        error("BAD_REQUEST_ERROR", "Payment processing cancelled by user",
                                "customer", "payment_authentication", "payment_cancelled", orderId),
                        new PaymentData(null, orderId, null));
            }
        });
    }

    /** The description string of a failed payment: a JSON object under "error". */
    private static String error(String code, String description, String source, String step,
                                String reason, String orderId) {
        try {
            JSONObject metadata = new JSONObject();
            if (orderId != null) {
                metadata.put("order_id", orderId);
            }
            JSONObject error = new JSONObject();
            error.put("code", code);
            error.put("description", description);
            error.put("source", source);
            error.put("step", step);
            error.put("reason", reason);
            error.put("metadata", metadata);
            return new JSONObject().put("error", error).toString();
        } catch (JSONException e) {
            return description;
        }
    }
}
