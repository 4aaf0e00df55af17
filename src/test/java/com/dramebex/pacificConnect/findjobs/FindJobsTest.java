/*
 * Drives the job-search screens in Robolectric against the backend store that JobsFixture seeds
 * before each test. Each test inserts jobs with post, builds a screen from an Intent, and waits
 * with idleUntil for the backend reply to reach the views. It then taps views and reads the Intent
 * each tap started with opened. There are two ways in: fromJobsTab goes through the dashboard's
 * jobs tab, and job builds a detail screen and waits until the posted job's title appears. post
 * must run after the fixture's @Before, because it reads the recruiter row that the @Before
 * creates.
 */
package com.dramebex.pacificConnect.findjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.DashBoardActivity;
import com.dramebex.pacificConnect.activity.FilterActivity;
import com.dramebex.pacificConnect.activity.JobSeekerProfileEditActivity;
import com.dramebex.pacificConnect.activity.SignUpActivity;
import com.dramebex.pacificConnect.activity.StandardJobDetailViewActivity;
import com.dramebex.pacificConnect.activity.SuccessJobApplyActivity;
import com.dramebex.pacificConnect.activity.ViewAllActivity;
import com.dramebex.pacificConnect.activity.ViewDetailStandardJobs;
import com.dramebex.pacificConnect.activity.ViewDetailsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowResolveInfo;

import stub.backend.Store;

/** Searching jobs: the premium and standard lists, the filter, a job's detail, applying, deep links. */
public class FindJobsTest extends JobsFixture {

    /** The dashboard as sign-in opens it, on its jobs tab, and the screen one of the tab's buttons opens. */
    private Intent fromJobsTab(int button) {
        // setup() runs the activity through create, start and resume, so the bottom navigation
        // exists before the tab is switched.
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        ((BottomNavigationView) dash.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_jobs);
        // The tab's content appears only after the main looper runs, so the button can be missing
        // right after the tab is selected; waiting avoids a null from findViewById.
        idleUntil(() -> dash.findViewById(button) != null);
        dash.findViewById(button).performClick();
        // Returns the first screen the click started, skipping any permission request the
        // dashboard makes on its own.
        return opened(dash);
    }

    /** A job's screen, once the stand-in's job is shown. */
    private static <T extends Activity> T job(Class<T> screen, Intent intent, String position) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The title is filled from the backend reply, so a matching jobNameTitle is the sign that
        // the job has loaded. Without this wait, later reads could see an empty view. For example,
        // position "Sales Executive" matches a job posted with position id "1".
        idleUntil(() -> position.equals(shown(activity, R.id.jobNameTitle)));
        return activity;
    }

    @Test
    public void premiumJobsFromTheJobsTabLoadPageByPageAndOpenAJob() {
        // Twelve walk-ins make two pages: the list first shows 10 rows, and the remaining 2 arrive
        // after the last row of the first page is reached.
        for (int i = 0; i < 12; i++) post("walkins", "1", "Pune", "2");
        Intent intent = fromJobsTab(R.id.btnPremium);
        assertEquals(ViewAllActivity.class.getName(), intent.getComponent().getClassName());

        ViewAllActivity list = Robolectric.buildActivity(ViewAllActivity.class, intent).setup().get();
        assertEquals("Premium Jobs", shown(list, R.id.txtViewTitle));
        RecyclerView jobs = list.findViewById(R.id.rcvViewallJobs);
        // 10 is the first page size; the two oldest jobs are not yet loaded here.
        idleUntil(() -> count(jobs) == 10);
        View first = row(jobs, 0);
        assertEquals("Sales Executive", text(first, R.id.txtjob_position));
        assertEquals("Kothrud, Pune", text(first, R.id.txtCity));
        // Salary id "2", used for both salary_from and salary_to in post, is rendered as this
        // monthly range; the locality comes first in the city text.
        assertEquals("₹10000 - 20000 /Month", text(first, R.id.txtsalary));

        // Binding row 9, the last of the first page, is what brings in the next page, which takes
        // the total from 10 to 12.
        row(jobs, 9);
        idleUntil(() -> count(jobs) == 12);

        row(jobs, 0).findViewById(R.id.cardViewClick).performClick();
        Intent detail = opened(list);
        assertEquals(ViewDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The first row carries id 12, the last job posted, so the list is ordered newest first.
        assertEquals(12, detail.getIntExtra("walkin_id", -1));
    }

    @Test
    public void theFilterNarrowsTheListByCityRoleAndSalary() {
        // match is the first of eleven identical Mumbai, role "1", salary "3" walk-ins. Since the
        // list is newest first, it ends up as row index 10, which is reachable only after a second
        // page loads.
        JsonObject match = post("walkins", "1", "Mumbai", "3");
        for (int i = 0; i < 10; i++) post("walkins", "1", "Mumbai", "3");
        // The next three posts each differ from match in exactly one field (city, role, salary),
        // so each must be dropped by the filter.
        post("walkins", "1", "Pune", "3");
        post("walkins", "2", "Mumbai", "3");
        post("walkins", "1", "Mumbai", "1");
        ViewAllActivity list = Robolectric.buildActivity(ViewAllActivity.class,
                new Intent().putExtra("title", "Premium Jobs")).setup().get();
        RecyclerView jobs = list.findViewById(R.id.rcvViewallJobs);
        // Unfiltered, all 14 jobs qualify, but only the first page of 10 is shown.
        idleUntil(() -> count(jobs) == 10);
        list.findViewById(R.id.txtfilter).performClick();
        // A result with a city that has no jobs is fed straight back without building
        // FilterActivity, which checks that the list shows its empty view for a filter with no
        // matches.
        shadowOf(list).receiveResult(opened(list), Activity.RESULT_OK, new Intent().putExtra("city_id", "Nagpur"));
        idleUntil(() -> list.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);

        list.findViewById(R.id.txtfilter).performClick();
        // open is kept so that FilterActivity's result can later be delivered against this same
        // request.
        Intent open = opened(list);
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, open).setup().get();
        RecyclerView cities = filter.findViewById(R.id.recycler_view);
        RecyclerView roles = filter.findViewById(R.id.recycler_viewJobrole);
        RecyclerView salaries = filter.findViewById(R.id.recycler_viewSalary);
        // The three lists are filled by separate backend calls, and all must have rows before pick
        // can find their labels.
        idleUntil(() -> count(cities) > 0 && count(roles) > 0 && count(salaries) > 0);
        pick(cities, "Mumbai");
        ((NavigationView) filter.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.jobRole, 0);
        pick(roles, "Sales Executive");
        ((NavigationView) filter.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.salary, 0);
        idleUntil(() -> count(salaries) > 0);
        // This label stands for the salary id "3" the matching jobs were posted with; the decoy
        // with salary "1" must not pass.
        pick(salaries, "₹20000-40000");
        filter.findViewById(R.id.btnApplyFilter).performClick();

        Intent result = shadowOf(filter).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        assertEquals("Mumbai", result.getStringExtra("city_id"));
        // The role comes back as the id "1" used in post, while the city comes back as its name.
        assertEquals("1", result.getStringExtra("job_position_id"));
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, result);
        // Eleven jobs match: 10 on the first page, and binding row 9 then brings in the eleventh.
        idleUntil(() -> count(jobs) == 10);
        // The empty view left by the earlier filter must be hidden again once matches arrive.
        assertEquals(View.GONE, list.findViewById(R.id.emptyView).getVisibility());
        row(jobs, 9);
        idleUntil(() -> count(jobs) == 11);
        row(jobs, 10).findViewById(R.id.cardViewClick).performClick();
        // Row 10 is the oldest match, the one posted first.
        assertEquals(id(match), opened(list).getIntExtra("walkin_id", -1));
    }

    /** Checks the row whose label is the text, as a tap on it would. */
    private static void pick(RecyclerView list, String label) {
        // Each row is bound through row before it is read. The cities and roles lists are searched
        // with the same salaryTextView and radioButton ids, so all three lists use this row
        // layout.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (label.equals(text(row, R.id.salaryTextView))) {
                row.findViewById(R.id.radioButton).performClick();
                return;
            }
        }
        // Failing with the label shows which option was missing, instead of the test failing later
        // on a null.
        throw new AssertionError("no row " + label);
    }

    @Test
    public void theFilterCannotApplyBeforeItsListsHaveLoaded() {
        // With the backend stopped, none of the three lists can load, so apply is pressed with
        // nothing to choose; the screen must show a toast and stay open.
        backend.stop();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class).setup().get();
        filter.findViewById(R.id.btnApplyFilter).performClick();
        assertEquals("Filters not ready yet", lastToast());
        assertFalse(filter.isFinishing());
    }

    @Test
    public void aStandardJobFromTheJobsTabIsAppliedToAndTheSuccessScreenShowsTheReply() {
        // Posted to "jobs", so this is a vacancy, shown with position id "2" as "Accountant" and
        // listed by the standard-jobs screen.
        JsonObject job = post("jobs", "2", "Pune", "2");
        Intent intent = fromJobsTab(R.id.btnStandard);
        assertEquals(ViewDetailStandardJobs.class.getName(), intent.getComponent().getClassName());
        ViewDetailStandardJobs list = Robolectric.buildActivity(ViewDetailStandardJobs.class, intent).setup().get();
        RecyclerView jobs = list.findViewById(R.id.rcvViewallJobs);
        // Only one vacancy exists, so the standard list has exactly one row.
        idleUntil(() -> count(jobs) == 1);
        row(jobs, 0).findViewById(R.id.cardViewClick).performClick();

        StandardJobDetailViewActivity detail = job(StandardJobDetailViewActivity.class, opened(list), "Accountant");
        assertEquals("Shree Traders Pune", shown(detail, R.id.companyName));
        detail.findViewById(R.id.btnApply).performClick();

        Intent success = opened(detail);
        assertEquals(SuccessJobApplyActivity.class.getName(), success.getComponent().getClassName());
        // The success message is built from the job's title and company name.
        assertEquals("Your application for Accountant at Shree Traders Pune has been sent", success.getStringExtra("msg"));
        // The backend stored the application under the vacancy's id, with listing type "2" for a
        // job from the jobs table.
        JsonObject application = backend.store.find("applications", "job_id", String.valueOf(id(job)));
        assertEquals("2", Store.text(application, "job_listing_type"));

        SuccessJobApplyActivity done = Robolectric.buildActivity(SuccessJobApplyActivity.class, success).setup().get();
        assertEquals(success.getStringExtra("msg"), shown(done, R.id.txtViewMsg));
        done.findViewById(R.id.continue_button).performClick();
        assertEquals(DashBoardActivity.class.getName(), opened(done).getComponent().getClassName());

        // A new detail screen for the same id must show the applied status, which it can only get
        // from the backend, since nothing is carried over from the earlier screen.
        StandardJobDetailViewActivity again = Robolectric.buildActivity(StandardJobDetailViewActivity.class,
                new Intent().putExtra("walkin_id", id(job))).setup().get();
        TextView applied = again.findViewById(R.id.txtAlreadyApplied);
        idleUntil(() -> applied.getVisibility() == View.VISIBLE);
        assertTrue(applied.getText().toString().contains("Status: Applied"));
    }

    @Test
    public void aWalkInsCallWhatsAppMapAndShareGoToTheSystemAndAreLogged() {
        JsonObject job = post("walkins", "1", "Pune", "2");
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:9822012345"));
        // Registering a dialer for this exact tel: Intent lets it resolve on Robolectric's package
        // manager.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(dial,
                ShadowResolveInfo.newResolveInfo("Dialer", "com.android.dialer"));
        ViewDetailsActivity detail = job(ViewDetailsActivity.class, new Intent().putExtra("walkin_id", id(job)), "Sales Executive");

        detail.findViewById(R.id.btncall).performClick();
        // Each click is checked with opened straight away, so every assertion reads the Intent
        // from its own button.
        assertEquals(dial.getData(), opened(detail).getData());
        detail.findViewById(R.id.btnWhatsapp).performClick();
        assertEquals("https://api.whatsapp.com/send?phone=9822012345", opened(detail).getDataString());
        detail.findViewById(R.id.viewMapButton).performClick();
        Intent map = opened(detail);
        assertEquals("com.google.android.apps.maps", map.getPackage());
        // The map query uses the lat and lon that post sets on every job.
        assertEquals("http://maps.google.com/maps?q=loc:18.5204,73.8567", map.getDataString());
        detail.findViewById(R.id.btnshare).performClick();
        Intent chooser = opened(detail);
        // Share goes through a chooser. The wrapped Intent is in EXTRA_INTENT, and its text ends
        // with the walk-in link that the deep link test resolves.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://jobs.example/walkin/" + id(job)));
        // The action logs are written by asynchronous calls, so the test waits until three exist
        // before reading the third one's action_type.
        idleUntil(() -> backend.store.all("job_action_logs").size() == 3);
        assertEquals("3", Store.text(backend.store.all("job_action_logs").get(2), "action_type"));
    }

    @Test
    public void applyingWithAnIncompleteProfileAsksToCompleteItFirst() {
        // Removing email from the stored seeker row before the screen loads makes the profile
        // check fail on that one field.
        seeker.remove("email");
        JsonObject job = post("walkins", "1", "Pune", "2");
        ViewDetailsActivity detail = job(ViewDetailsActivity.class, new Intent().putExtra("walkin_id", id(job)), "Sales Executive");
        detail.findViewById(R.id.btnApply).performClick();

        // The wait needs the completion dialog's own button, not just any dialog, so that an
        // unrelated dialog cannot satisfy it.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnComplete) != null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Missing: email", text(dialog.getWindow().getDecorView(), R.id.tvMessage2));
        dialog.findViewById(R.id.btnComplete).performClick();
        Intent edit = opened(detail);
        assertEquals(JobSeekerProfileEditActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen is handed the profile as a serializable extra under response_key.
        assertNotNull(edit.getSerializableExtra("response_key"));
        // Asking to complete the profile stores no application.
        assertTrue(backend.store.all("applications").isEmpty());
    }

    @Test
    public void aSecondApplicationAndAClosedJobAreTurnedAway() {
        JsonObject job = post("walkins", "1", "Pune", "2");
        JsonObject closed = post("walkins", "1", "Pune", "2");
        // A fresh detail screen is built on each pass. The first apply succeeds and the second, on
        // the same job, is turned away; both replies arrive as the msg extra of the screen that
        // opens next.
        for (int i = 0; i < 2; i++) {
            ViewDetailsActivity detail = job(ViewDetailsActivity.class, new Intent().putExtra("walkin_id", id(job)), "Sales Executive");
            detail.findViewById(R.id.btnApply).performClick();
            String msg = opened(detail).getStringExtra("msg");
            assertEquals(i == 0 ? "Your application for Sales Executive at Shree Traders Pune has been sent"
                    : "You have already applied to this job", msg);
        }
        // The test relies on the row returned by insert being the one the backend serves, so
        // setting job_status_id to 4 here changes the job before its screen loads.
        closed.addProperty("job_status_id", 4);
        ViewDetailsActivity detail = job(ViewDetailsActivity.class, new Intent().putExtra("walkin_id", id(closed)), "Sales Executive");
        detail.findViewById(R.id.btnApply).performClick();
        assertEquals("This job is not accepting applications", opened(detail).getStringExtra("msg"));
        // Only the first application was stored; neither the duplicate nor the closed job added a
        // row.
        assertEquals(1, backend.store.all("applications").size());
    }

    @Test
    public void deepLinksOpenTheJobOrKeepItForAfterSignIn() {
        JsonObject walkin = post("walkins", "1", "Pune", "2");
        JsonObject vacancy = post("jobs", "2", "Pune", "2");
        Intent walkinLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://jobs.example/walkin/" + id(walkin)));
        Intent jobLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://jobs.example/job/" + id(vacancy)));
        // The manifest's intent filters send walk-in links to ViewDetailsActivity and job links to
        // StandardJobDetailViewActivity.
        assertEquals(ViewDetailsActivity.class.getName(),
                context.getPackageManager().resolveActivity(walkinLink, 0).activityInfo.name);
        assertEquals(StandardJobDetailViewActivity.class.getName(),
                context.getPackageManager().resolveActivity(jobLink, 0).activityInfo.name);

        // While signed in, each link opens its job directly, and job waits for the job's title.
        job(ViewDetailsActivity.class, walkinLink, "Sales Executive");
        job(StandardJobDetailViewActivity.class, jobLink, "Accountant");

        // Clearing isLoggedIn makes the standard detail screen send the user to sign-up, storing
        // the job id and type "job" in preferences.
        prefs().edit().putBoolean("isLoggedIn", false).apply();
        StandardJobDetailViewActivity out = Robolectric.buildActivity(StandardJobDetailViewActivity.class, jobLink).setup().get();
        assertEquals(SignUpActivity.class.getName(), opened(out).getComponent().getClassName());
        assertEquals(id(vacancy), prefs().getInt("pending_job_id", -1));
        assertEquals("job", prefs().getString("pending_job_type", null));
    }
}
