/*
 * Tests launch and sign-in under Robolectric against the stub backend: the splash screen's
 * deep-link capture and delayed hand-off, the image slider, form checks, the known and unknown
 * number branches, session storage per login type, session resume and the terms sheets. signIn
 * builds the sign-in activity fully and submit fills the number, password and terms box and
 * presses the login button. Each test then checks toasts, started intents and shared preferences.
 */
package com.dramebex.pacificConnect.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dramebex.pacificConnect.BackendTest;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.DashBoardActivity;
import com.dramebex.pacificConnect.activity.OtpScreenActivity;
import com.dramebex.pacificConnect.activity.PromoterDashboardActivity;
import com.dramebex.pacificConnect.activity.RecruiterDashBoardActivity;
import com.dramebex.pacificConnect.activity.SignUpActivity;
import com.dramebex.pacificConnect.activity.SplashActivity;
import com.dramebex.pacificConnect.fragment.WebViewBottomSheet;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** Launch, the sign-in slider, sign-in, resuming a session, the terms pages. */
public class SignInTest extends BackendTest {

    /**
     * setup() runs create, start and resume, so the slider request and any stored-session redirect
     * have begun on return.
     */
    private SignUpActivity signIn() {
        return Robolectric.buildActivity(SignUpActivity.class).setup().get();
    }

    /**
     * Does not idle; callers wait afterwards through idleUntil or nextStarted.
     */
    private void submit(SignUpActivity activity, String mobile, String password, boolean terms) {
        ((EditText) activity.findViewById(R.id.phone_no)).setText(mobile);
        ((EditText) activity.findViewById(R.id.password_text)).setText(password);
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(terms);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void launchKeepsTheDeepLinkAndOpensSignInAfterThreeSeconds() {
        // Start time on the Robolectric clock, so the splash delay can be measured.
        long start = SystemClock.uptimeMillis();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://jobs.example/app?jobid=42&type=walkin"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();

        assertNotNull(splash.findViewById(R.id.img_logo));
        // The jobid query value is stored as the int 42, and type is stored as text.
        assertEquals(42, prefs().getInt("pending_job_id", -1));
        assertEquals("walkin", prefs().getString("pending_job_type", null));
        Intent next;
        // Steps the clock 100 ms at a time until the splash starts something.
        while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // At least 3000 ms passed before sign-in opened.
        assertTrue(SystemClock.uptimeMillis() - start >= 3000);
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A jobid that is no number keeps nothing.
        prefs().edit().clear().commit();
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://jobs.example/app?jobid=abc&type=walkin"))).setup();
        // A non-numeric jobid leaves nothing stored, so the default -1 comes back.
        assertEquals(-1, prefs().getInt("pending_job_id", -1));
    }

    @Test
    public void theSliderPagesThroughTheBackendsImages() {
        ViewPager pager = signIn().findViewById(R.id.pager);
        idleUntil(() -> pager.getAdapter() != null);
        // One page for each slider row in the store.
        assertEquals(backend.store.all("sliders").size(), pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        // Three seconds on the clock advance the pager from page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(pager.getChildAt(0).findViewById(R.id.image).getHeight() > 0);
    }

    @Test
    public void signInNeedsTenDigitsAndTheTickedTerms() {
        SignUpActivity activity = signIn();
        // A 5-digit number fails the length check even with the terms ticked.
        submit(activity, "98765", "", true);
        assertEquals("Wrong number. Please enter a valid 10-digit number.", lastToast());
        // A valid number still fails while the terms box is unticked.
        submit(activity, "9876543210", "", false);
        assertEquals("Please check the checkbox", lastToast());
        // Neither failed submit started a screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anUnknownNumberGoesOnToTheOtpScreenForSignUp() {
        SignUpActivity activity = signIn();
        // With an unknown number and no password, the flow goes to OTP for sign-up and remembers
        // the number.
        submit(activity, "9876543210", "", true);

        Intent otp = nextStarted(activity);
        assertEquals(OtpScreenActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("9876543210", otp.getStringExtra("mobile_no"));
        assertEquals("signup", otp.getStringExtra("purpose"));
        assertEquals("9876543210", prefs().getString("mobile_no", null));
    }

    @Test
    public void aKnownNumberAsksForThePasswordAndAWrongOneIsRefused() {
        // A registered type-2 user, so the number is known.
        user("9876543210", "secret1", "2");
        SignUpActivity activity = signIn();
        // An empty password for a known number reveals the password field and asks for it.
        submit(activity, "9876543210", "", true);
        idleUntil(() -> "Please enter your password".equals(lastToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.password_layout).getVisibility());

        submit(activity, "9876543210", "wrong", true);
        idleUntil(() -> "Invalid password".equals(lastToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A wrong password leaves no stored session.
        assertTrue(!prefs().getBoolean("isLoggedIn", false));
    }

    @Test
    public void theRightPasswordStoresTheSessionAndOpensTheDashboardOfItsType() {
        // Each case pairs a mobile number and login type with the dashboard that type opens.
        String[][] cases = {
                {"9000000001", "2", DashBoardActivity.class.getName()},
                {"9000000002", "1", RecruiterDashBoardActivity.class.getName()},
                {"9000000003", "3", PromoterDashboardActivity.class.getName()},
        };
        for (String[] c : cases) {
            // Clearing first keeps one case's stored session from skipping sign-in in the next, as
            // aStoredSessionSkipsSignIn shows it would.
            prefs().edit().clear().apply();
            JsonObject row = user(c[0], "secret1", c[1]);
            SignUpActivity activity = signIn();
            submit(activity, c[0], "secret1", true);
            assertEquals(c[2], nextStarted(activity).getComponent().getClassName());
            assertEquals(row.get("id").getAsString(), prefs().getString("USER_ID", null));
            assertEquals(c[1], prefs().getString("loginType", null));
            assertTrue(prefs().getBoolean("isLoggedIn", false));
        }
    }

    @Test
    public void aStoredSessionSkipsSignIn() {
        // A stored recruiter session makes sign-in open the recruiter dashboard at once and finish
        // itself.
        prefs().edit().putBoolean("isLoggedIn", true).putString("loginType", "1").putString("USER_ID", "7").apply();
        SignUpActivity activity = signIn();
        assertEquals(RecruiterDashBoardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTermsAndPrivacyLinksOpenTheirPageInTheBottomSheet() {
        SignUpActivity activity = signIn();
        // The terms link opens a WebView bottom sheet tagged "TermsConditions", whose web view
        // loads the terms page.
        activity.findViewById(R.id.txttermsandconditions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment terms = activity.getSupportFragmentManager().findFragmentByTag("TermsConditions");
        assertTrue(terms instanceof WebViewBottomSheet);
        WebView page = terms.requireView().findViewById(R.id.webView);
        assertEquals("https://jobsportal.example/terms_conditions.php", shadowOf(page).getLastLoadedUrl());

        // The privacy link opens its own sheet under the tag "PrivacyPolicy".
        activity.findViewById(R.id.txtPrivacyPolicy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PrivacyPolicy"));
    }
}
