/*
 * Drives the sign-up, sign-in and password-reset screens end to end against the backend that
 * BackendTest supplies, reading sent OTPs from backend.otps and checking the saved user rows in
 * backend.store and the values in prefs(). The helpers build on each other. signInWith fills the
 * sign-in screen, otpScreen and enterCode work the OTP screen, and signUpForm chains sign-in, OTP
 * and role choice into an open form. Every hop between screens is followed by reading the next
 * started Intent and building that activity with open. Tests that touch the network wait with
 * idleUntil before asserting, because replies arrive after the click returns.
 */
package com.dramebex.pacificConnect.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.BackendTest;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.ChangePasswordActivity;
import com.dramebex.pacificConnect.activity.ChooseProfileActivity;
import com.dramebex.pacificConnect.activity.DashBoardActivity;
import com.dramebex.pacificConnect.activity.ForgetPasswordNumberActivity;
import com.dramebex.pacificConnect.activity.OtpScreenActivity;
import com.dramebex.pacificConnect.activity.RecruiterDashBoardActivity;
import com.dramebex.pacificConnect.activity.SignUpActivity;
import com.dramebex.pacificConnect.activity.SignUpFormIntroduceActivity;
import com.dramebex.pacificConnect.activity.ViewDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** OTP, the role choice, job-seeker and recruiter sign-up, the forgotten password. */
public class SignUpTest extends BackendTest {

    /**
     * Builds and starts whichever activity the Intent names, so tests can follow a started Intent
     * without naming its class. T is inferred from the caller's assignment, so a mismatch shows up
     * there as a ClassCastException. A missing class is rethrown as an AssertionError so the test
     * fails instead of needing a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Sets text through TextView, the common supertype, so the same helper fills both EditText and
     * plain TextView fields.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The sign-in screen with a number typed in and the terms ticked. */
    private static SignUpActivity signInWith(String mobile, String password) {
        // setup() runs create, start and resume, so the screen's views exist before they are
        // filled.
        SignUpActivity signIn = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(signIn, R.id.phone_no, mobile);
        type(signIn, R.id.password_text, password);
        ((CheckBox) signIn.findViewById(R.id.checkbox)).setChecked(true);
        return signIn;
    }

    /**
     * The OTP screen reads the number and the flow from these extras. The first test shows it
     * sends a code as soon as it opens.
     */
    private OtpScreenActivity otpScreen(String mobile, String purpose) {
        Intent intent = new Intent(context, OtpScreenActivity.class).putExtra("mobile_no", mobile).putExtra("purpose", purpose);
        return open(intent);
    }

    /** Types the code into the six boxes and taps verify. */
    private static void enterCode(OtpScreenActivity otp, String code) {
        int[] boxes = {R.id.otp_digit_1, R.id.otp_digit_2, R.id.otp_digit_3, R.id.otp_digit_4, R.id.otp_digit_5, R.id.otp_digit_6};
        // Box i gets the i-th character of the code. Boxes past the end of a shorter code are
        // cleared, so "" empties all six, and "12" fills boxes 1 and 2 and blanks 3 to 6.
        for (int i = 0; i < boxes.length; i++) type(otp, boxes[i], i < code.length() ? code.substring(i, i + 1) : "");
        otp.findViewById(R.id.verifyLayout).performClick();
    }

    private String sentCode(String mobile) {
        // The code is sent asynchronously, so this waits until the backend has recorded one for
        // this number. If an earlier code is still in the map, that earlier code is returned,
        // which is why the resend test clears the map first.
        idleUntil(() -> backend.otps.containsKey(mobile));
        return backend.otps.get(mobile);
    }

    /** The sign-up form, past the location permission request it makes on opening. */
    private static SignUpFormIntroduceActivity form(Intent intent) {
        SignUpFormIntroduceActivity form = open(intent);
        // Robolectric records the permission request as a started activity with this action.
        // Reading it here takes it off the queue, so a later nextStarted(form) sees the screen the
        // form opens after submitting.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(form).getNextStartedActivity().getAction());
        return form;
    }

    /** From the sign-in screen with a new number, through the OTP and the role choice, to the form. */
    private SignUpFormIntroduceActivity signUpForm(String mobile, int roleButton) {
        // An empty password with a number that has no account makes login go to the OTP screen, as
        // the next line expects.
        SignUpActivity signIn = signInWith(mobile, "");
        signIn.findViewById(R.id.btn_login).performClick();
        OtpScreenActivity otp = open(nextStarted(signIn));
        enterCode(otp, sentCode(mobile));
        ChooseProfileActivity choose = open(nextStarted(otp));
        choose.findViewById(roleButton).performClick();
        choose.findViewById(R.id.btn_confirm_continue).performClick();
        return form(nextStarted(choose));
    }

    /** Taps the row of a bottom sheet's list whose name reads text, once the stand-in's reply is in. */
    private static void pick(int listId, String text) {
        // The bottom sheet is the most recent dialog shown, so pick must be called right after the
        // tap that opens it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(listId);
        // The rows come from an asynchronous reply, so this waits for the adapter to hold at least
        // one.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // Robolectric does no layout pass on its own, so the list is measured and laid out at a
        // fixed 1080 by 4000 size to create its row views. Only rows that fit in that height
        // become children and can be found. A row further down would end in the fail below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(R.id.city_name)).getText().toString())) {
                row.performClick();
                // Runs what the row click posted to the main thread, such as closing the sheet or
                // opening the next one, before the caller looks for the next dialog.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no row " + text);
    }

    /** Fills the job-seeker form: Pune / Kothrud picked through the Maps stand-in. */
    private static void fillJobSeeker(SignUpFormIntroduceActivity form, String password) {
        type(form, R.id.candidate_name, "Asha Patil");
        type(form, R.id.address_job_text, "12 MG Road");
        form.findViewById(R.id.txt_datepick).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May. The stored dob in the sign-up test
        // reads 21-05-1999.
        date.updateDate(1999, 4, 21);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.female_cardView).performClick();
        form.findViewById(R.id.cityTextJob).performClick();
        pick(R.id.recycler_view_cities, "Pune");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.search_city)).setText("ko");
        pick(R.id.recycler_view_locality, "Kothrud");
        // The pincode is filled in asynchronously after the locality is picked. The form keeps it
        // in a private field, read here by reflection, so submitting too early would send an empty
        // pincode.
        idleUntil(() -> "411038".equals(ReflectionHelpers.getField(form, "selectedPincode")));
        type(form, R.id.password_text_job, password);
    }

    @Test
    public void theOtpIsSentOnOpeningAndOnResendAndOnlyTheRightCodeGoesOnToTheRoleChoice() {
        OtpScreenActivity otp = otpScreen("9822222222", "signup");
        String code = sentCode("9822222222");
        idleUntil(() -> "OTP sent to 9822222222".equals(lastToast()));

        enterCode(otp, "");
        assertEquals("Please enter Otp", lastToast());
        // Chooses a six-digit code that is sure to differ from the one sent, even if the sent code
        // happens to be 000000.
        enterCode(otp, code.equals("000000") ? "111111" : "000000");
        idleUntil(() -> "Invalid OTP. Please try again".equals(lastToast()));
        assertNull(shadowOf(otp).getNextStartedActivity());

        View resend = otp.findViewById(R.id.resend_otp_text);
        assertFalse(resend.isEnabled());
        // Resend starts disabled after the first send. Advancing the main looper's clock by 20
        // seconds lets its countdown finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(resend.isEnabled());
        // Clearing the recorded codes makes sentCode wait for the resent code instead of returning
        // the first one.
        backend.otps.clear();
        resend.performClick();
        String second = sentCode("9822222222");
        assertFalse(resend.isEnabled());

        enterCode(otp, second);
        // Only the code from the resend is entered, and it is accepted.
        assertEquals(ChooseProfileActivity.class.getName(), nextStarted(otp).getComponent().getClassName());
        assertTrue(otp.isFinishing());
    }

    @Test
    public void aRoleIsConfirmedOrChangedBeforeItsFormOpens() {
        // Built without a number extra, since this test only checks the screen's own switching
        // between choosing and confirming.
        ChooseProfileActivity choose = Robolectric.buildActivity(ChooseProfileActivity.class).setup().get();
        choose.findViewById(R.id.layoutfindjob).performClick();
        assertEquals(View.VISIBLE, choose.findViewById(R.id.layout_confirm).getVisibility());
        assertEquals("Job Seeker", ((TextView) choose.findViewById(R.id.txtSelectedRole)).getText().toString());
        // Changing the selection hides the confirmation and shows the role buttons again.
        choose.findViewById(R.id.btn_change_selection).performClick();
        assertEquals(View.VISIBLE, choose.findViewById(R.id.layout_selection).getVisibility());

        choose.findViewById(R.id.btnstarthiring).performClick();
        assertEquals("Recruiter", ((TextView) choose.findViewById(R.id.txtSelectedRole)).getText().toString());
        // Back from the confirmation step goes back to choosing instead of leaving the screen.
        choose.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, choose.findViewById(R.id.layout_confirm).getVisibility());
        choose.findViewById(R.id.btn_start_hiring).performClick();
        choose.findViewById(R.id.btn_confirm_continue).performClick();
        Intent form = shadowOf(choose).getNextStartedActivity();
        assertEquals(SignUpFormIntroduceActivity.class.getName(), form.getComponent().getClassName());
        // The role travels to the form as the string extra name_field. Recruiter gives "2", and
        // the forms test opens the job-seeker form with "1".
        assertEquals("2", form.getStringExtra("name_field"));
    }

    @Test
    public void aJobSeekerSignsUpIntoTheDashboardAndCanThenSignIn() {
        // The OTP step inside signUpForm verifies this number, which the form's submit needs, as
        // the last forms test shows.
        SignUpFormIntroduceActivity form = signUpForm("9811111111", R.id.btn_find_job);
        assertEquals("Job Seeker", ((TextView) form.findViewById(R.id.welcome_text2)).getText().toString());
        fillJobSeeker(form, "secret1");
        // Female, then changed to other.
        form.findViewById(R.id.other_cardView).performClick();
        // The form has no network wait here. The dashboard Intent is read right away, so the
        // submission round trip evidently completes within the click.
        form.findViewById(R.id.btn_login).performClick();

        assertEquals(DashBoardActivity.class.getName(), nextStarted(form).getComponent().getClassName());
        JsonObject row = backend.store.find("users", "mobile_no", "9811111111");
        // The new account counts as signed in with no separate sign-in: prefs hold its id,
        // loginType "2" and isLoggedIn.
        assertEquals(row.get("id").getAsString(), prefs().getString("USER_ID", null));
        assertEquals("2", prefs().getString("loginType", null));
        assertTrue(prefs().getBoolean("isLoggedIn", false));
        assertEquals("2", row.get("profile_type_id").getAsString());
        // Joining the fields with "|" compares them all in one assertion and shows every field on
        // a mismatch. Choosing other after female stores gender_id 3. City and locality are stored
        // by name, the pincode comes from the locality pick, and the date is day-month-year.
        assertEquals("Asha Patil|21-05-1999|3|Pune|Kothrud|411038|1", String.join("|",
                row.get("name").getAsString(), row.get("dob").getAsString(), row.get("gender_id").getAsString(),
                row.get("city_id").getAsString(), row.get("locality_id").getAsString(),
                row.get("pin_code").getAsString(), row.get("active_plan_id").getAsString()));

        // Clearing prefs logs the user out, so the next sign-in proves the stored password works
        // and that sign-in writes PROFILE_ID itself.
        prefs().edit().clear().apply();
        SignUpActivity signIn = signInWith("9811111111", "secret1");
        signIn.findViewById(R.id.btn_login).performClick();
        assertEquals(DashBoardActivity.class.getName(), nextStarted(signIn).getComponent().getClassName());
        assertEquals(row.get("profile_id").getAsString(), prefs().getString("PROFILE_ID", null));
    }

    @Test
    public void aPendingDeepLinkJobOpensOnTopOfTheNewDashboardAndTheReferrerIsKept() {
        // The referrer is an existing user whose referral_code matches the one saved in prefs
        // below, as if it came from an install link.
        JsonObject referrer = user("9800000009", "secret1", "3");
        referrer.addProperty("referral_code", "PCREF123");
        prefs().edit().putInt("pending_job_id", 42).putString("pending_job_type", "walkin")
                .putString("referral_code", "PCREF123").apply();
        SignUpFormIntroduceActivity form = signUpForm("9811111112", R.id.btnfindjob);
        fillJobSeeker(form, "secret1");
        form.findViewById(R.id.btn_login).performClick();

        // Submitting the form starts two activities, and the test accepts them in either order.
        Intent first = nextStarted(form);
        Intent second = nextStarted(form);
        boolean jobFirst = ViewDetailsActivity.class.getName().equals(first.getComponent().getClassName());
        Intent job = jobFirst ? first : second;
        assertEquals(DashBoardActivity.class.getName(), (jobFirst ? second : first).getComponent().getClassName());
        assertEquals(ViewDetailsActivity.class.getName(), job.getComponent().getClassName());
        assertTrue(job.getBooleanExtra("open_from_deeplink", false));
        // For a pending job of type walkin, the id goes to ViewDetailsActivity as walkin_id.
        assertEquals(42, job.getIntExtra("walkin_id", -1));
        // The pending id is removed once used, so the getInt default of -1 comes back.
        assertEquals(-1, prefs().getInt("pending_job_id", -1));
        JsonObject row = backend.store.find("users", "mobile_no", "9811111112");
        assertEquals(referrer.get("id").getAsString(), row.get("referred_by").getAsString());
        // The new user links to the referrer through referred_by but gets a referral code of their
        // own.
        assertFalse("PCREF123".equals(row.get("referral_code").getAsString()));
    }

    @Test
    public void aRecruiterSignsUpIntoTheRecruiterDashboard() {
        SignUpFormIntroduceActivity form = signUpForm("9844444444", R.id.btn_start_hiring);
        assertEquals("Recruiter", ((TextView) form.findViewById(R.id.welcome_text2)).getText().toString());
        type(form, R.id.organization_name, "Acme Traders");
        form.findViewById(R.id.city).performClick();
        pick(R.id.recycler_view_cities, "Mumbai");
        // Recruiters pick only a city, so the sheet is closed here instead of moving on to a
        // locality list.
        ShadowDialog.getLatestDialog().findViewById(R.id.imgclose).performClick();
        type(form, R.id.contact_person, "Ravi Kumar");
        type(form, R.id.designation, "HR Manager");
        type(form, R.id.password, "hire123");
        form.findViewById(R.id.btn_login).performClick();

        assertEquals(RecruiterDashBoardActivity.class.getName(), nextStarted(form).getComponent().getClassName());
        JsonObject row = backend.store.find("users", "mobile_no", "9844444444");
        assertEquals(row.get("id").getAsString(), prefs().getString("USER_ID", null));
        assertEquals("1", prefs().getString("loginType", null));
        // Recruiters are stored with profile_type_id "1" and active_plan_id "2", while job seekers
        // get "2" and "1".
        assertEquals("1|Acme Traders|Ravi Kumar|HR Manager|Mumbai|2", String.join("|",
                row.get("profile_type_id").getAsString(), row.get("organization_name").getAsString(),
                row.get("contact_person").getAsString(), row.get("designation").getAsString(),
                row.get("city_id").getAsString(), row.get("active_plan_id").getAsString()));
    }

    @Test
    public void theFormsTurnAwayMissingFieldsShortPasswordsAndUnverifiedNumbers() {
        // A number is in prefs, but it never went through OTP verification, so the server turns
        // the final submit away.
        prefs().edit().putString("mobile_no", "9855555555").apply();
        SignUpFormIntroduceActivity seeker = form(new Intent(context, SignUpFormIntroduceActivity.class).putExtra("name_field", "1"));
        // Each pair gives a field to fill with "abcde " before the next tap, and the toast that
        // tap must raise, which names the next field still missing. The first pair fills nothing.
        // Typing straight into the date and city views counts as choosing them.
        String[][] seekerSteps = {
                {"", "Please enter name"}, {"candidate_name", "Please enter address"},
                {"address_job_text", "Please select Date of Birth"}, {"txt_datepick", "Please select city"},
                {"cityTextJob", "Password is required"}, {"password_text_job", "Password must be minimum 6 characters"},
        };
        for (String[] step : seekerSteps) {
            // Field ids are looked up by name through getIdentifier, so the step table can hold
            // plain strings.
            if (!step[0].isEmpty()) type(seeker, seeker.getResources().getIdentifier(step[0], "id", seeker.getPackageName()), "abcde ");
            seeker.findViewById(R.id.btn_login).performClick();
            // The password step shows that "abcde ", six characters with its trailing space, still
            // fails the length check.
            assertEquals(step[1], lastToast());
        }

        SignUpFormIntroduceActivity recruiter = form(new Intent(context, SignUpFormIntroduceActivity.class).putExtra("name_field", "2"));
        recruiter.findViewById(R.id.btn_login).performClick();
        assertEquals("Please enter organization name", lastToast());
        type(recruiter, R.id.organization_name, "Acme Traders");
        recruiter.findViewById(R.id.btn_login).performClick();
        assertEquals("Please select city", lastToast());
        type(recruiter, R.id.city, "Mumbai");
        recruiter.findViewById(R.id.btn_login).performClick();
        assertEquals("Password is required", lastToast());
        type(recruiter, R.id.password, "hire123");
        recruiter.findViewById(R.id.btn_login).performClick();
        // The local checks all pass here, and the refusal comes back from the server, so the test
        // waits for it.
        idleUntil(() -> "Please verify your mobile number with the OTP first".equals(lastToast()));
        assertNull(shadowOf(recruiter).getNextStartedActivity());
        assertFalse(prefs().getBoolean("isLoggedIn", false));
        // A refused submission creates no user row and signs no one in.
        assertTrue(backend.store.all("users").isEmpty());
    }

    @Test
    public void aForgottenPasswordIsResetByOtpAndOnlyTheNewOneSignsIn() {
        user("9833333333", "oldpass1", "2");
        SignUpActivity signIn = signInWith("9833333333", "");
        // From the sign-in screen, forgetPassword opens the OTP screen for the typed number, and
        // that screen sends a code to a registered number.
        signIn.findViewById(R.id.forgetPassword).performClick();
        OtpScreenActivity otp = open(nextStarted(signIn));
        String code = sentCode("9833333333");
        enterCode(otp, code);
        Intent change = nextStarted(otp);
        assertEquals(ChangePasswordActivity.class.getName(), change.getComponent().getClassName());
        // The verified code is passed on, so the change-password screen can send it with the new
        // password.
        assertEquals(code, change.getStringExtra("otp"));

        ChangePasswordActivity reset = open(change);
        type(reset, R.id.new_password, "newpass1");
        type(reset, R.id.confirm_password, "newpass1");
        reset.findViewById(R.id.button_login).performClick();
        assertEquals(SignUpActivity.class.getName(), nextStarted(reset).getComponent().getClassName());
        assertEquals("Password changed successfully. Please sign in", lastToast());

        SignUpActivity again = signInWith("9833333333", "oldpass1");
        again.findViewById(R.id.btn_login).performClick();
        // The old password now fails on the server, and the same screen is then retried with the
        // new one.
        idleUntil(() -> "Invalid password".equals(lastToast()));
        type(again, R.id.password_text, "newpass1");
        again.findViewById(R.id.btn_login).performClick();
        assertEquals(DashBoardActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void aResetNeedsARegisteredNumberAMatchingPasswordAndAVerifiedCode() {
        ForgetPasswordNumberActivity number = Robolectric.buildActivity(ForgetPasswordNumberActivity.class).setup().get();
        // A five-digit number is refused before anything is sent.
        type(number, R.id.phone_no, "98333");
        number.findViewById(R.id.btn_login).performClick();
        assertEquals("Wrong number. Please enter a valid 10-digit number.", lastToast());
        type(number, R.id.phone_no, "9866666666");
        number.findViewById(R.id.btn_login).performClick();
        Intent toOtp = shadowOf(number).getNextStartedActivity();
        assertEquals("forgot_password", toOtp.getStringExtra("purpose"));
        open(toOtp);
        idleUntil(() -> "This mobile number is not registered".equals(lastToast()));
        // The OTP screen asks the server for a code, which refuses an unknown number and records
        // nothing.
        assertFalse(backend.otps.containsKey("9866666666"));

        user("9866666666", "oldpass1", "1");
        // Opened directly with a code that was never sent or verified for this number, so only the
        // server can turn it down.
        ChangePasswordActivity reset = open(new Intent(context, ChangePasswordActivity.class)
                .putExtra("mobile_no", "9866666666").putExtra("otp", "123456"));
        EditText password = reset.findViewById(R.id.new_password);
        EditText confirm = reset.findViewById(R.id.confirm_password);
        View submit = reset.findViewById(R.id.button_login);
        submit.performClick();
        // Each local check sets an error on the field in question instead of raising a toast.
        assertEquals("Please enter a new password", password.getError().toString());
        type(reset, R.id.new_password, "abc");
        submit.performClick();
        assertEquals("Password must be at least 6 characters", password.getError().toString());
        type(reset, R.id.new_password, "newpass1");
        type(reset, R.id.confirm_password, "newpass2");
        submit.performClick();
        assertEquals("Passwords do not match", confirm.getError().toString());
        type(reset, R.id.confirm_password, "newpass1");
        submit.performClick();
        idleUntil(() -> "Invalid OTP. Please verify your number again".equals(lastToast()));
        assertNull(shadowOf(reset).getNextStartedActivity());
        // The server refuses the unverified code, so the stored password is still the old one.
        assertEquals("oldpass1", backend.store.find("users", "mobile_no", "9866666666").get("password").getAsString());
    }
}
