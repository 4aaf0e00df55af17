/*
 * Exercises the subscription flow: the dashboard's upgrade tile, the plan list, checkout with KYC
 * documents, coupons and GST, and the payment result screen. All of it runs against the backend
 * store, plus a Retrofit client built the way the app builds its own. TestPayments decides whether
 * a payment counts as paid; a test switches it with paid(), and backToUnpaid restores unpaid after
 * every test so the setting does not carry over. plan() calls the subscription check directly, to
 * confirm what the backend recorded apart from what the screens show.
 */
package com.dramebex.pacificConnect.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.BackendTest;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.CheckoutActivity;
import com.dramebex.pacificConnect.activity.DashBoardActivity;
import com.dramebex.pacificConnect.activity.PaymentSuccessActivity;
import com.dramebex.pacificConnect.activity.UpgradeActivity;
import com.dramebex.pacificConnect.activity.UpgradeUIScreenActivity;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.CreateOrderBody;
import com.dramebex.pacificConnect.model.user_idBody;
import com.google.gson.JsonObject;
import com.razorpay.TestPayments;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;

/** The plan and the plans on offer, the checkout, an unpaid and a paid payment. */
public class PlansTest extends BackendTest {

    private APIInterface api;

    @Before
    public void client() {
        // A new client is built for each test from StartRetrofit, so plan and createOrder reach
        // the same API the app calls.
        api = StartRetrofit.start().create(APIInterface.class);
    }

    @After
    public void backToUnpaid() {
        TestPayments.unpaid();
    }

    /** A user as sign-up makes one, with the session sign-in stores. */
    private JsonObject signedIn(String type) {
        // profile_id is "70" followed by the user id, so id 1 gives "701"; the same value goes
        // into the row and into PROFILE_ID.
        JsonObject u = user("9876500001", "secret1", type);
        String id = u.get("id").getAsString();
        u.addProperty("profile_id", "70" + id);
        prefs().edit().putString("USER_ID", id).putString("PROFILE_ID", "70" + id).putString("loginType", type)
                .putString("mobile_no", "9876500001").putBoolean("isLoggedIn", true).apply();
        return u;
    }

    private void subscribe(JsonObject user, String planId, LocalDate from, LocalDate to) {
        // Writes an active subscription row directly into the store, with ISO dates from
        // LocalDate.toString, without going through a payment.
        JsonObject s = new JsonObject();
        s.addProperty("user_id", user.get("id").getAsString());
        s.addProperty("plan_id", planId);
        s.addProperty("valid_from", from.toString());
        s.addProperty("valid_to", to.toString());
        s.addProperty("status", "active");
        backend.store.insert("subscriptions", s);
    }

    /** Taps the dashboard's "Upgrade" tile and returns the screen the subscription check opens. */
    private Intent upgradeTile() {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        RecyclerView tiles = dashboard.findViewById(R.id.rcv_options);
        // The tiles have no view holders until the RecyclerView is measured and laid out; a 1080
        // by 1920 layout leaves room to bind position 5.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1920);
        tiles.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.card_vacancy).performClick();
        Intent[] next = new Intent[1];
        // Skips what the home screen opens on its own (the location settings), to the upgrade screen.
        idleUntil(() -> (next[0] = shadowOf(dashboard).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /** UpgradeActivity for a profile type, waiting for its plan cards; returns the first card. */
    private View firstPlan(UpgradeActivity upgrade, int count) {
        RecyclerView plans = upgrade.findViewById(R.id.getSubscriptionRCV);
        // Waits for both the expected card count and a bound first holder, since the count alone
        // does not mean row 0 has a view yet.
        idleUntil(() -> plans.getAdapter().getItemCount() == count && plans.findViewHolderForAdapterPosition(0) != null);
        return plans.findViewHolderForAdapterPosition(0).itemView;
    }

    private CheckoutActivity checkout(int profileType) {
        // Opens the plans for the profile type, subscribes to its only plan, and idles the main
        // looper so that checkout's startup calls finish before the test reads it.
        UpgradeActivity upgrade = open(UpgradeActivity.class,
                new Intent(context, UpgradeActivity.class).putExtra("profiletype", profileType));
        firstPlan(upgrade, 1).findViewById(R.id.btnSubscribe).performClick();
        CheckoutActivity checkout = open(CheckoutActivity.class, nextStarted(upgrade));
        shadowOf(Looper.getMainLooper()).idle();
        return checkout;
    }

    private static void coupon(CheckoutActivity checkout, String code) {
        ((EditText) checkout.findViewById(R.id.editCoupon)).setText(code);
        checkout.findViewById(R.id.btnApply).performClick();
    }

    private Dialog paymentFailed() {
        Dialog[] d = new Dialog[1];
        // The payment failure dialog is recognised by its btnHome button.
        idleUntil(() -> (d[0] = ShadowDialog.getLatestDialog()) != null && d[0].findViewById(R.id.btnHome) != null);
        return d[0];
    }

    private ApiResponse plan(JsonObject user) throws IOException {
        // A synchronous Retrofit call; body() is null if the response is not successful.
        return api.checkUsersubscription(new user_idBody(user.get("id").getAsInt())).execute().body();
    }

    @Test
    public void aFreeJobSeekerSeesTheUpgradeScreenAndThePlansOnOffer() {
        // A job seeker, type "2", without a subscription: the tile leads to the intro screen, and
        // its button passes profiletype 2 to the plan list.
        signedIn("2");
        Intent next = upgradeTile();
        assertEquals(UpgradeUIScreenActivity.class.getName(), next.getComponent().getClassName());
        UpgradeUIScreenActivity intro = open(UpgradeUIScreenActivity.class, next);
        intro.findViewById(R.id.btn_upgrade_premium).performClick();
        next = nextStarted(intro);
        assertEquals(2, next.getIntExtra("profiletype", 0));

        UpgradeActivity upgrade = open(UpgradeActivity.class, next);
        View card = firstPlan(upgrade, 1);
        assertEquals("Premium", ((TextView) card.findViewById(R.id.tvPlanTitle)).getText().toString());
        assertEquals("3", ((TextView) card.findViewById(R.id.tvPlanDetails)).getText().toString());
        assertEquals("Subscribe Now @ ₹499", ((TextView) card.findViewById(R.id.btnSubscribe)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.tagRecommended).getVisibility());
        // Without a subscription, the current plan text is left empty.
        assertEquals("", text(upgrade, R.id.tvCurrentPlan));
    }

    @Test
    public void aSubscriberSeesTheCurrentPlanAndItsValidity() {
        JsonObject user = signedIn("2");
        // A subscription that began ten days ago and ends in eighty is active, so the tile goes
        // straight to UpgradeActivity.
        LocalDate to = LocalDate.now().plusDays(80);
        subscribe(user, "3", LocalDate.now().minusDays(10), to);
        Intent next = upgradeTile();
        assertEquals(UpgradeActivity.class.getName(), next.getComponent().getClassName());
        UpgradeActivity upgrade = open(UpgradeActivity.class, next);
        idleUntil(() -> text(upgrade, R.id.tvStatus).equals("Active"));
        assertEquals("Current Plan: Premium", text(upgrade, R.id.tvCurrentPlan));
        assertEquals("Valid Till: " + to, text(upgrade, R.id.tvValidTill));

        // After a second row that ended yesterday is added, the reopened screen shows Expired.
        subscribe(user, "3", LocalDate.now().minusDays(100), LocalDate.now().minusDays(1));
        UpgradeActivity again = open(UpgradeActivity.class, next);
        idleUntil(() -> text(again, R.id.tvStatus).equals("Expired"));
    }

    @Test
    public void theJobSeekersCheckoutNeedsKycThenTheUnpaidPaymentShowsTheFailure() throws IOException {
        JsonObject user = signedIn("2");
        CheckoutActivity checkout = checkout(2);
        assertEquals("Pay Securely ₹499", text(checkout, R.id.btnPay));

        checkout.findViewById(R.id.btnPay).performClick();
        // Paying with no document number shows a toast. Entering the PAN number and tapping its
        // label still leaves payment blocked until a KYC document is uploaded.
        assertEquals("Please enter PAN or Aadhar number", lastToast());
        ((EditText) checkout.findViewById(R.id.edtPAN)).setText("ABCDE1234F");
        checkout.findViewById(R.id.pantext).performClick();
        checkout.findViewById(R.id.btnPay).performClick();
        assertEquals("Select any one document for KYC verification", lastToast());

        coupon(checkout, "welcome10");
        // "welcome10", entered in lower case, takes 10% off: 499 less 49.90 is 449.10.
        idleUntil(() -> text(checkout, R.id.txtTotalPayable).equals("₹449.10"));
        assertEquals("You save ₹49.90", text(checkout, R.id.txtSavings));
        // Closes the dialog that applying the coupon opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue).performClick();

        // With camera permission already granted, the upload picker opens without a permission
        // request.
        shadowOf(checkout.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        checkout.findViewById(R.id.panUpload).performClick();
        AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second picker item opens a file chooser; the test answers it with a small PDF
        // written to the cache dir.
        pick.getListView().performItemClick(null, 1, 1);
        Intent chooser = shadowOf(checkout).getNextStartedActivity();
        File pdf = new File(checkout.getCacheDir(), "pan.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 pan".getBytes());
        shadowOf(checkout).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        idleUntil(() -> text(checkout, R.id.tvPanStatus).equals("Uploaded"));
        // The upload is stored as a jobseeker_kyc row with doc_type "1" and the PAN number that
        // was entered.
        JsonObject doc = backend.store.all("jobseeker_kyc").get(0);
        assertEquals("1", doc.get("doc_type").getAsString());
        assertEquals("ABCDE1234F", doc.get("doc_no").getAsString());

        checkout.findViewById(R.id.btnPay).performClick();
        paymentFailed();
        // The order amount is in paise, and 449.10 rupees is 44910, so the discounted total is the
        // amount charged.
        assertEquals(44910, backend.store.all("orders").get(0).get("amount_paise").getAsInt());
        // While payments are unpaid, nothing opens after the failure, no subscription is stored,
        // and the plan check reports status "false".
        assertNull(shadowOf(checkout).getNextStartedActivity());
        assertTrue(backend.store.all("subscriptions").isEmpty());
        assertEquals("false", plan(user).getStatus());
    }

    @Test
    public void theRecruitersCheckoutKeepsTheGstAndTurnsABadCouponAway() {
        // A recruiter, type "1", sees the GST section and no PAN or Aadhaar section.
        signedIn("1");
        CheckoutActivity checkout = checkout(1);
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.gstLayout).getVisibility());
        assertEquals(View.GONE, checkout.findViewById(R.id.panaadarlayout).getVisibility());
        coupon(checkout, "NOSUCH");
        idleUntil(() -> "Invalid coupon code".equals(lastToast()));
        // A rejected coupon leaves the full total, shown with a trailing space.
        assertEquals("₹1999 ", text(checkout, R.id.txtTotalPayable));

        ((EditText) checkout.findViewById(R.id.edtGst)).setText("27abcde1234f1z5");
        checkout.findViewById(R.id.btnPay).performClick();
        paymentFailed();
        idleUntil(() -> !backend.store.all("gst").isEmpty());
        CheckoutActivity again = checkout(1);
        idleUntil(() -> text(again, R.id.edtGst).equals("27ABCDE1234F1Z5"));
    }

    @Test
    public void aPaidPaymentRecordsThePlanAndThePlanChecksSeeIt() throws IOException {
        JsonObject user = signedIn("1");
        // Before paying, the recruiter's plan check asks to show the upgrade dialog and allows one
        // vacancy.
        ApiResponse before = plan(user);
        assertEquals("true", before.getWalkin_upgrade_dialog());
        assertEquals(1, before.getVacancy_limit());

        TestPayments.paid();
        CheckoutActivity checkout = checkout(1);
        coupon(checkout, "FLAT100");
        // "FLAT100" takes a flat 100 off: 1999 less 100 is 1899.00.
        idleUntil(() -> text(checkout, R.id.txtTotalPayable).equals("₹1899.00"));
        coupon(checkout, "NOSUCH");
        idleUntil(() -> "Invalid coupon code".equals(lastToast()));
        checkout.findViewById(R.id.btnPay).performClick();
        Intent next = nextStarted(checkout);
        assertEquals(PaymentSuccessActivity.class.getName(), next.getComponent().getClassName());
        PaymentSuccessActivity success = open(PaymentSuccessActivity.class, next);
        idleUntil(() -> text(success, R.id.txtPaymentTitle).equals("Payment Successful"));
        // The new plan is valid for 90 days from today.
        String to = LocalDate.now().plusDays(90).toString();
        assertEquals("Your Business plan is active till " + to, text(success, R.id.txtPaymentMessage));

        UpgradeActivity upgrade = open(UpgradeActivity.class,
                new Intent(context, UpgradeActivity.class).putExtra("profiletype", 1));
        idleUntil(() -> text(upgrade, R.id.tvStatus).equals("Active"));
        assertEquals("Current Plan: Business", text(upgrade, R.id.tvCurrentPlan));
        assertEquals("Valid Till: " + to, text(upgrade, R.id.tvValidTill));
        // After payment, the plan check reports premium access, no upgrade dialog, and a vacancy
        // limit of 20.
        ApiResponse after = plan(user);
        assertEquals("premium", after.getPlan_access());
        assertEquals("false", after.getWalkin_upgrade_dialog());
        assertEquals(20, after.getVacancy_limit());
    }

    @Test
    public void noPlanIsRecordedWithoutAPayment() throws IOException {
        JsonObject user = signedIn("2");
        // Without any payment extras, the success screen reports that no payment was found.
        PaymentSuccessActivity none = open(PaymentSuccessActivity.class, new Intent(context, PaymentSuccessActivity.class));
        assertEquals("No payment found", text(none, R.id.txtPaymentTitle));

        // an order of the plan's price, and a payment id that the billing service never captured
        api.createOrder(new CreateOrderBody(2, 499)).execute();
        PaymentSuccessActivity madeUp = open(PaymentSuccessActivity.class, new Intent(context, PaymentSuccessActivity.class)
                .putExtra("user_id", user.get("id").getAsString()).putExtra("plan_id", 3)
                .putExtra("payment_id", "pay_madeup1").putExtra("amount_paid", 499));
        // A payment id the billing service never captured does not activate the plan, even though
        // a matching order exists, so no subscription is stored.
        idleUntil(() -> text(madeUp, R.id.txtPaymentTitle).equals("Plan not activated"));
        assertTrue(backend.store.all("subscriptions").isEmpty());
        assertEquals("false", plan(user).getStatus());
    }
}
