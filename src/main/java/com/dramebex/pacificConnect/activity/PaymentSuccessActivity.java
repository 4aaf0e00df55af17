/*
 * Takes one payment, either from intent extras or from the "TempPaymentData" preferences, and
 * reports it to renewSubscription. It then shows the outcome with Retry and Continue buttons.
 * onCreate runs readPayment to fill the fields. With no payment id it goes straight to showResult;
 * otherwise recordPayment posts a renewSubModel and passes the reply to showResult. Only a
 * successful reply clears the stored payment; a failure shows Retry, which sends the same fields
 * again. Continue and Back both go through openDashboard, which chooses the screen by profileType.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.renewSubModel;
import com.dramebex.pacificConnect.model.renewSubscriptionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Records a paid plan with the server (renewSubscription.php) and shows the outcome. The plan is
 * the server's to grant: this screen only reports the payment that the checkout received, and
 * without a payment id it sends nothing.
 *
 * CheckoutActivity passes no extras and leaves the payment in the "TempPaymentData" preferences;
 * UpgradeActivity passes user_id, plan_id, amount_paid and payment_id as extras.
 */
public class PaymentSuccessActivity extends AppCompatActivity {

    private static final String TAG = "PaymentSuccess";
    /**
     * Must match the preferences name that CheckoutActivity writes the payment into, or
     * readPayment finds nothing.
     */
    private static final String TEMP_PREFS = "TempPaymentData";

    TextView txtTitle, txtMessage;
    ProgressBar progressBar;
    Button btnRetry, btnContinue;

    private String userId;
    private String planId;
    private String paymentId;
    /**
     * A double because the preference path can carry decimals; the intent path only ever gives a
     * whole number.
     */
    private double amountPaid;
    private int planAmount;
    private int discount;
    private String couponCode;
    /**
     * Taken from the string "loginType" in MyPrefs, and replaced by an int "profileType" from the
     * stored payment when one is present.
     */
    private int profileType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_success);

        txtTitle = findViewById(R.id.txtPaymentTitle);
        txtMessage = findViewById(R.id.txtPaymentMessage);
        progressBar = findViewById(R.id.paymentProgressBar);
        btnRetry = findViewById(R.id.btnPaymentRetry);
        btnContinue = findViewById(R.id.btnPaymentContinue);

        readPayment();

        btnRetry.setOnClickListener(v -> recordPayment());
        btnContinue.setOnClickListener(v -> openDashboard());

        // If the screen is opened with no payment_id extra and no stored payment, the preference
        // default "" lands here, so nothing is sent to the server.
        if (paymentId == null || paymentId.isEmpty()) {
            showResult("No payment found", "No completed payment was received, so no plan was changed.", false);
        } else {
            recordPayment();
        }
    }

    private void readPayment() {
        Intent intent = getIntent();
        SharedPreferences myPrefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // loginType is stored as a string. A non-numeric value becomes 0, which openDashboard
        // treats as a job seeker.
        profileType = parseInt(myPrefs.getString("loginType", "0"));
        // The presence of a payment_id extra alone selects the intent path. A missing plan_id then
        // becomes "0".
        if (intent.hasExtra("payment_id")) {
            userId = intent.getStringExtra("user_id");
            planId = String.valueOf(intent.getIntExtra("plan_id", 0));
            paymentId = intent.getStringExtra("payment_id");
            amountPaid = intent.getIntExtra("amount_paid", 0);
            // Both amounts read the same extra, so the intent path sends the full price with no
            // discount. For example, amount_paid 499 gives amountPaid 499.0, planAmount 499 and
            // discount 0.
            planAmount = intent.getIntExtra("amount_paid", 0);
            discount = 0;
            couponCode = "";
            return;
        }
        SharedPreferences prefs = getSharedPreferences(TEMP_PREFS, MODE_PRIVATE);
        // On this path the user id is stored as an int, unlike the string extra. A missing id is
        // sent as "0".
        userId = String.valueOf(prefs.getInt("user_id", 0));
        planId = prefs.getString("plan_id", "");
        paymentId = prefs.getString("payment_id", "");
        // CheckoutActivity writes it with String.format("%.2f"), whose decimal separator follows
        // the device locale.
        try {
            // For example, a stored "1234,50" becomes "1234.50" and parses to 1234.5. A string
            // that still can't be parsed falls back to 0 instead of crashing the screen.
            amountPaid = Double.parseDouble(prefs.getString("amount_paid", "0").replace(',', '.'));
        } catch (NumberFormatException e) {
            amountPaid = 0;
        }
        planAmount = prefs.getInt("plan_amount", 0);
        discount = prefs.getInt("discount", 0);
        couponCode = prefs.getString("coupon_code", "");
        // The profileType read from loginType is the default, so it stays unless the checkout
        // stored its own value.
        profileType = prefs.getInt("profileType", profileType);
    }

    private void recordPayment() {
        progressBar.setVisibility(View.VISIBLE);
        btnRetry.setVisibility(View.GONE);
        // Continue is disabled and Retry hidden while the request runs, so the user can neither
        // leave nor send the payment twice at once.
        btnContinue.setEnabled(false);
        txtTitle.setText("Payment received");
        txtMessage.setText("Activating your plan…");

        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        // The payment status is always sent as "success"; whether to grant the plan is left to the
        // server.
        renewSubModel body = new renewSubModel(userId, planId, amountPaid, paymentId, "success",
                planAmount, discount, couponCode);
        apiInterface.renewSubscription(body).enqueue(new Callback<renewSubscriptionResponse>() {
            @Override
            public void onResponse(Call<renewSubscriptionResponse> call, Response<renewSubscriptionResponse> response) {
                renewSubscriptionResponse res = response.body();
                // All three must hold: an HTTP 2xx reply, a body that parsed, and status true.
                // Anything else counts as not activated.
                if (response.isSuccessful() && res != null && res.isStatus()) {
                    // Recorded once: the stored payment is dropped so it can't be sent again.
                    getSharedPreferences(TEMP_PREFS, MODE_PRIVATE).edit().clear().apply();
                    showResult("Payment Successful",
                            res.getMessage() != null ? res.getMessage() : "Your plan is now active.", false);
                } else {
                    String message = res != null && res.getMessage() != null ? res.getMessage()
                            : "Your payment was received but the plan could not be activated.";
                    // The payment id is added to the message so the user still has it if the plan
                    // is not activated.
                    showResult("Plan not activated", message + "\nPayment ID: " + paymentId, true);
                }
            }

            @Override
            public void onFailure(Call<renewSubscriptionResponse> call, Throwable t) {
                Log.e(TAG, "renewSubscription failed", t);
                // A network or parse failure keeps the stored payment and offers Retry.
                showResult("Plan not activated",
                        "Could not reach the server. Your payment ID is " + paymentId + ". Please try again.", true);
            }
        });
    }

    private void showResult(String title, String message, boolean canRetry) {
        progressBar.setVisibility(View.GONE);
        txtTitle.setText(title);
        txtMessage.setText(message);
        btnRetry.setVisibility(canRetry ? View.VISIBLE : View.GONE);
        // Continue is enabled again after every outcome, so the user is never stuck on this
        // screen.
        btnContinue.setEnabled(true);
    }

    /**
     * Back to the dashboard of the signed-in profile type (1 recruiter, 3 promoter, else job
     * seeker), on a fresh task so the plan screens are not left behind it.
     */
    private void openDashboard() {
        Class<?> target;
        if (profileType == 1) {
            target = RecruiterDashBoardActivity.class;
        } else if (profileType == 3) {
            target = PromoterDashboardActivity.class;
        } else {
            target = DashBoardActivity.class;
        }
        Intent intent = new Intent(this, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back never returns to the checkout; it always leaves through the dashboard.
        openDashboard();
    }

    /**
     * Used only for loginType. A non-numeric or null value gives 0 instead of throwing.
     */
    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
