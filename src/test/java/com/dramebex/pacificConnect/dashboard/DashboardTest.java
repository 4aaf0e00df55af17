/*
 * Drives the job seeker's dashboard under Robolectric against the in-memory backend of the shared
 * test base. Setup stores a signed-in seeker in preferences, and a recruiter with one walk-in and
 * three job rows. Each test then builds the dashboard, taps views, and checks either the intent
 * that was started or what the lists show. The helpers work together: dashboard() builds the
 * screen and consumes its permission request, item() forces a layout so a row can be read,
 * refresh() fires the pull-to-refresh listener, and searchLocation() drives the place-search
 * dialog.
 */
package com.dramebex.pacificConnect.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dramebex.pacificConnect.BackendTest;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.BlogsActivity;
import com.dramebex.pacificConnect.activity.CVactivity;
import com.dramebex.pacificConnect.activity.DashBoardActivity;
import com.dramebex.pacificConnect.activity.HelpActivity;
import com.dramebex.pacificConnect.activity.JobDetailsActivity;
import com.dramebex.pacificConnect.activity.JobsActivity;
import com.dramebex.pacificConnect.activity.MyApplicationsActivity;
import com.dramebex.pacificConnect.activity.RecruiterDashBoardActivity;
import com.dramebex.pacificConnect.activity.StandardJobDetailViewActivity;
import com.dramebex.pacificConnect.activity.UpgradeActivity;
import com.dramebex.pacificConnect.activity.UpgradeUIScreenActivity;
import com.dramebex.pacificConnect.activity.VideoActivity;
import com.dramebex.pacificConnect.activity.ViewAllActivity;
import com.dramebex.pacificConnect.activity.ViewDetailStandardJobs;
import com.dramebex.pacificConnect.activity.ViewDetailsActivity;
import com.dramebex.pacificConnect.fragment.HomeFragment;
import com.dramebex.pacificConnect.fragment.WalletFragment;
import com.dramebex.pacificConnect.model.JobPostingRequestModel;
import com.dramebex.pacificConnect.model.WalkininterviewBodyModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** The job seeker's home, the jobs tab, notifications and the upgrade tile. */
public class DashboardTest extends BackendTest {

    /**
     * Kept so tests can put the seeker's stored id on the notification and subscription rows they
     * add.
     */
    private JsonObject seeker;
    /**
     * The stored walk-in row, whose id a walk-in card tap must pass on as walkin_id.
     */
    private JsonObject walkin;
    /**
     * The stored Pune vacancy with status 2, the one standard job the Pune lists are expected to
     * show.
     */
    private JsonObject vacancy;

    /**
     * Runs before each test, so every test starts with the same seeker, recruiter and four posted
     * rows.
     */
    @Before
    public void signedInWithPostedJobs() {
        // The third argument matches the loginType of 2 written to preferences below; the help and
        // plan intents are later expected to carry profiletype 2.
        seeker = user("9876500001", "secret1", "2");
        seeker.addProperty("name", "Asha Patil");
        seeker.addProperty("city_id", "Pune");
        seeker.addProperty("locality_id", "Kothrud");
        // The dashboard reads these preferences to treat the user as signed in; USER_ID must be
        // the stored row's id so that queries made for this user find its rows.
        prefs().edit().putString("mobile_no", "9876500001").putString("USER_ID", seeker.get("id").getAsString())
                .putString("PROFILE_ID", "1").putBoolean("isLoggedIn", true).putString("loginType", "2").commit();
        JsonObject recruiter = user("9876500002", "secret2", "1");
        // The recruiter's profile_id is set to its own id before the rows are posted under it.
        recruiter.addProperty("profile_id", recruiter.get("id").getAsString());
        // The walk-in sits in Pune and Kothrud, so it is the single card expected in the
        // high-priority list for Pune.
        walkin = post(recruiter, "walkins", new WalkininterviewBodyModel(0, recruiter.get("id").getAsInt(),
                "Acme Retail", 1, "India", "Pune", "Maharashtra", "Pune", "Kothrud", 2, 1, 1, 0, 1, 3, 1, 1, 2,
                2, 3, "Sell", "1", "1", "2", "Ravi", "9876500002", "FC Road", 0, "", "", "", "", 2, "18.5", "73.8"));
        vacancy = post(recruiter, "jobs", vacancy(recruiter, "Ledger & Co", "Pune", "Hinjewadi", 2));
        // A Mumbai row, which a Pune search is expected to leave out.
        post(recruiter, "jobs", vacancy(recruiter, "Harbour Logistics", "Mumbai", "Andheri", 2));
        // A Pune row with status 3; the Pune checks still expect exactly one standard job, so this
        // row must be filtered out by its status.
        post(recruiter, "jobs", vacancy(recruiter, "Closed Shop", "Pune", "Kothrud", 3));
    }

    /**
     * Only the company, city, locality and status differ between the posted jobs; the city fills
     * two argument slots, and every other field is fixed.
     */
    private static JobPostingRequestModel vacancy(JsonObject recruiter, String company, String city,
                                                  String locality, int status) {
        return new JobPostingRequestModel(0, recruiter.get("id").getAsInt(), company, 2, "India", city,
                "Maharashtra", city, locality, 3, 3, 1, 2, 1, 2, "Meera", "9876500002", "Phase 1", status,
                "2025-01-02", "10:00", "", "", 0);
    }

    /** A job row as the recruiter's post screen sends it, kept as the posting scripts keep it. */
    private JsonObject post(JsonObject recruiter, String table, Object request) {
        // Gson turns the request model into a plain JSON row, the form the store keeps.
        JsonObject row = new Gson().toJsonTree(request).getAsJsonObject();
        // The model carries id 0, so it is dropped. The tests then read each row's id back from
        // the row that insert returns.
        row.remove("id");
        // Ties the row to its recruiter, with the id stored as a string.
        row.addProperty("user_id", recruiter.get("id").getAsString());
        return backend.store.insert(table, row);
    }

    private DashBoardActivity dashboard() {
        // setup() takes the activity through create, start and resume, and idling the main looper
        // then runs the work it posted.
        DashBoardActivity home = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Home first asks for the location permission; this host grants none, so no device fix comes.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        return home;
    }

    private static View item(RecyclerView list, int position) {
        // Without a measure and layout pass the list binds no view holders, and
        // findViewHolderForAdapterPosition returns null. A 1080 by 1920 area is large enough for
        // the row positions these tests reach.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void refresh(DashBoardActivity home) throws Exception {
        // The listener is read from the private mListener field and called directly, which runs
        // the same reload a pull gesture would. A renamed field makes this throw
        // NoSuchFieldException.
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(home.findViewById(R.id.swipeRefreshLayout))).onRefresh();
    }

    @Test
    public void homeWelcomesTheUserAndShowsTheJobsNearTheSearchedPlace() throws Exception {
        DashBoardActivity home = dashboard();
        TextView welcome = home.findViewById(R.id.txtWelcomemsg);
        // The welcome text fills in asynchronously once the seeker's profile arrives from the
        // backend.
        idleUntil(() -> welcome.getText().toString().contains("Asha Patil"));
        refresh(home); // the saved city, Pune, is in use until a searched place replaces it
        idleUntil(() -> "Pune".contentEquals(((TextView) home.findViewById(R.id.txtCityNameToolbar)).getText()));

        // Typing the prefix "Pun" must bring up "Pune" as the first suggestion before it is
        // picked.
        searchLocation(home, "Pun", "Pune");
        RecyclerView walkins = home.findViewById(R.id.rcv_highPriorityJobs);
        RecyclerView jobs = home.findViewById(R.id.rcv_standardjobvacancies);
        // Both lists settle at one row: the Mumbai and status-3 rows are excluded.
        idleUntil(() -> count(walkins) == 1 && count(jobs) == 1);
        assertEquals(View.GONE, home.findViewById(R.id.layoutNoJobs).getVisibility());
        // Only the start of the toolbar text is checked, so text added after the place name does
        // not break the test.
        assertTrue(((TextView) home.findViewById(R.id.txtCityNameToolbar)).getText().toString().startsWith("Pune"));
        assertEquals("Acme Retail", ((TextView) item(walkins, 0).findViewById(R.id.txtcompany_name)).getText());
        assertEquals("Ledger & Co", ((TextView) item(jobs, 0).findViewById(R.id.txtcompany_name)).getText());
        // The walk-in card shows its salary range in this exact format, including the currency
        // sign and the "/Month" suffix.
        assertEquals("₹10000 - 40000 /Month", ((TextView) item(walkins, 0).findViewById(R.id.txtsalary)).getText());

        // No rows are stored for Bengaluru, so the empty message must name the place and the
        // high-priority header must hide.
        searchLocation(home, "Beng", "Bengaluru");
        TextView none = home.findViewById(R.id.txtcombined_message);
        idleUntil(() -> none.getText().toString().contains("No jobs near Bengaluru"));
        assertEquals(View.GONE, home.findViewById(R.id.textViewHighPJobs).getVisibility());
    }

    /** Types into the toolbar's location search and picks the suggestion named place. */
    private static void searchLocation(DashBoardActivity home, String typed, String place) {
        home.findViewById(R.id.txtCityNameToolbar).performClick();
        // The click on the toolbar city opens the search as a dialog, taken here as the most
        // recent one shown.
        Dialog search = ShadowDialog.getLatestDialog();
        RecyclerView places = search.findViewById(R.id.rvLocations);
        EditText query = search.findViewById(R.id.editLocation);
        query.setText(typed);
        // The wait also checks that the first suggestion names the wanted place, so a stale list
        // left from the previous query is never clicked.
        idleUntil(() -> count(places) > 0
                && place.equals(((TextView) item(places, 0).findViewById(R.id.city_name)).getText().toString()));
        item(places, 0).performClick();
    }

    @Test
    public void pullToRefreshLoadsTheSavedCityAndACardOpensItsJob() throws Exception {
        DashBoardActivity home = dashboard();
        refresh(home);
        RecyclerView walkins = home.findViewById(R.id.rcv_highPriorityJobs);
        RecyclerView jobs = home.findViewById(R.id.rcv_standardjobvacancies);
        idleUntil(() -> count(walkins) == 1 && count(jobs) == 1);
        // Without any search, the refresh alone puts the saved city into the toolbar as exactly
        // "Pune".
        assertEquals("Pune", ((TextView) home.findViewById(R.id.txtCityNameToolbar)).getText());

        // A walk-in card opens the walk-in detail screen with the row's id as an int extra.
        item(walkins, 0).findViewById(R.id.cardview).performClick();
        Intent open = nextStarted(home);
        assertEquals(ViewDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(walkin.get("id").getAsInt(), open.getIntExtra("walkin_id", -1));
        item(jobs, 0).findViewById(R.id.cardview).performClick();
        open = nextStarted(home);
        assertEquals(StandardJobDetailViewActivity.class.getName(), open.getComponent().getClassName());
        // The standard job's id travels under the same walkin_id key.
        assertEquals(vacancy.get("id").getAsInt(), open.getIntExtra("walkin_id", -1));
        // Each card tap records a visit, so the two taps leave two job_visits rows.
        idleUntil(() -> backend.store.all("job_visits").size() == 2);
    }

    @Test
    public void theTilesAndTheHelpButtonOpenTheirScreens() {
        DashBoardActivity home = dashboard();
        RecyclerView tiles = home.findViewById(R.id.rcv_options);
        // The first five tiles open these screens in this order; the sixth tile, the upgrade tile,
        // is tested on its own.
        Class<?>[] screens = {JobsActivity.class, CVactivity.class, MyApplicationsActivity.class,
                BlogsActivity.class, VideoActivity.class};
        for (int i = 0; i < screens.length; i++) {
            item(tiles, i).findViewById(R.id.card_vacancy).performClick();
            assertEquals(screens[i].getName(), nextStarted(home).getComponent().getClassName());
        }
        home.findViewById(R.id.fab_help).performClick();
        Intent help = nextStarted(home);
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(2, help.getIntExtra("profiletype", 0));
        // Opening help also finishes the dashboard.
        assertTrue(home.isFinishing());
    }

    @Test
    public void theUpgradeTileOpensTheScreenThePlanCheckChooses() {
        DashBoardActivity home = dashboard();
        View upgrade = item(home.findViewById(R.id.rcv_options), 5).findViewById(R.id.card_vacancy);
        upgrade.performClick();
        // With no subscription stored, the upgrade tile opens the upgrade presentation screen.
        assertEquals(UpgradeUIScreenActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        // An active plan whose dates run from today to 90 days ahead, so it is current whenever
        // the test runs.
        JsonObject paid = new JsonObject();
        paid.addProperty("user_id", seeker.get("id").getAsString());
        paid.addProperty("plan_id", "3");
        paid.addProperty("valid_from", LocalDate.now().toString());
        paid.addProperty("valid_to", LocalDate.now().plusDays(90).toString());
        paid.addProperty("status", "active");
        backend.store.insert("subscriptions", paid);
        // The same tile is tapped again; the plan check now finds the active subscription and
        // opens the plans screen instead.
        upgrade.performClick();
        Intent plans = nextStarted(home);
        assertEquals(UpgradeActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals(2, plans.getIntExtra("profiletype", 0));
    }

    @Test
    public void theBellListsTheNotificationsAndATapOpensTheJobWhichMarksItRead() throws Exception {
        // One read and one unread notification are stored; the bell is expected to count only the
        // unread one, so it shows "1".
        notification("status_update", "", "1");
        JsonObject unread = notification("job", vacancy.get("id").getAsString(), "0");
        DashBoardActivity home = dashboard();
        refresh(home);
        TextView bell = home.findViewById(R.id.tv_notif_count);
        idleUntil(() -> "1".contentEquals(bell.getText()));

        home.findViewById(R.id.img_notif).performClick();
        // The notification list view exists only after the bell tap has shown it, so the test
        // waits for it to appear.
        idleUntil(() -> home.findViewById(R.id.recycler_view) != null);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        idleUntil(() -> count(list) == 2);
        // The job notification, stored second, is expected in the first row.
        assertEquals("New job near you", ((TextView) item(list, 0).findViewById(R.id.tv_title)).getText());
        item(list, 0).findViewById(R.id.cardViewlayout).performClick();
        Intent open = nextStarted(home);
        assertEquals(StandardJobDetailViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(vacancy.get("id").getAsInt(), open.getIntExtra("walkin_id", -1));
        // The notification's id is passed as a string under app_id, which lets the detail screen
        // mark that notification read.
        assertEquals(unread.get("id").getAsString(), open.getStringExtra("app_id"));
        // Building the detail screen from the same intent is what sets is_read; the wait then
        // watches the returned row until it shows "1".
        Robolectric.buildActivity(StandardJobDetailViewActivity.class, open).setup();
        idleUntil(() -> "1".equals(unread.get("is_read").getAsString()));
    }

    @Test
    public void theNotificationListOfAnUnknownUserIsRefused() {
        DashBoardActivity home = dashboard();
        // The seeker row is removed after the dashboard is up, so the bell's request names a user
        // the backend no longer has.
        backend.store.delete("users", "id", seeker.get("id").getAsString());
        home.findViewById(R.id.img_notif).performClick();
        idleUntil(() -> "User not found".equals(lastToast()));
    }

    /** A notification to the seeker, as the job and application areas store them (a push message's keys). */
    private JsonObject notification(String type, String jobId, String read) {
        JsonObject n = new JsonObject();
        n.addProperty("user_id", seeker.get("id").getAsString());
        // The title depends on the type: "job" gives the new-job title that the bell test checks,
        // and any other type gives the update title.
        n.addProperty("title", "job".equals(type) ? "New job near you" : "Application update");
        n.addProperty("description", "Ledger & Co is hiring");
        // The type is stored under the key "name".
        n.addProperty("name", type);
        n.addProperty("jobid", jobId);
        n.addProperty("job_listing_type", "2");
        n.addProperty("is_read", read);
        n.addProperty("created_at", "2025-01-02 10:00:00");
        return backend.store.insert("notifications", n);
    }

    @Test
    public void theJobsTabAndJobsActivityOpenThePremiumAndStandardLists() {
        DashBoardActivity home = dashboard();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_jobs);
        idleUntil(() -> home.findViewById(R.id.btnPremium) != null);
        home.findViewById(R.id.btnPremium).performClick();
        Intent premium = nextStarted(home);
        assertEquals(ViewAllActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals("Premium Jobs", premium.getStringExtra("title"));
        // Opening the premium list also finishes the dashboard.
        assertTrue(home.isFinishing());

        JobsActivity jobs = Robolectric.buildActivity(JobsActivity.class).setup().get();
        jobs.findViewById(R.id.btnStandard).performClick();
        Intent standard = nextStarted(jobs);
        assertEquals(ViewDetailStandardJobs.class.getName(), standard.getComponent().getClassName());
        assertEquals("Standard Jobs", standard.getStringExtra("title"));
        // A fresh JobsActivity is built for the back-button check, separate from the one already
        // used for the standard-jobs tap.
        jobs = Robolectric.buildActivity(JobsActivity.class).setup().get();
        jobs.findViewById(R.id.imgBack).performClick();
        assertEquals(DashBoardActivity.class.getName(), nextStarted(jobs).getComponent().getClassName());
    }

    /** Nothing in the app opens JobDetailsActivity; started with a vacancy's id, it shows that vacancy. */
    @Test
    public void jobDetailsShowsThePostedVacancy() {
        // The vacancy id goes in as an int under walkin_id, the same key the dashboard cards use.
        Intent open = new Intent(context, JobDetailsActivity.class).putExtra("walkin_id", vacancy.get("id").getAsInt());
        JobDetailsActivity details = Robolectric.buildActivity(JobDetailsActivity.class, open).setup().get();
        TextView company = details.findViewById(R.id.company_name);
        idleUntil(() -> "Ledger & Co".contentEquals(company.getText()));
        assertEquals("Accountant", ((TextView) details.findViewById(R.id.job_name)).getText());
        // The location reads locality, then city, joined by a comma with no space.
        assertEquals("Hinjewadi,Pune", ((TextView) details.findViewById(R.id.city)).getText());
        assertEquals("0 to 20000", ((TextView) details.findViewById(R.id.salary_range)).getText());
        details.findViewById(R.id.jobDescriptionbtnback).performClick();
        assertEquals(RecruiterDashBoardActivity.class.getName(), nextStarted(details).getComponent().getClassName());
    }

    @Test
    public void theDashboardOpensOnHomeOrOnTheWalletItIsSentTo() {
        // The open_fragment extra set to "wallet" makes the dashboard open on the wallet instead
        // of home.
        ActivityController<DashBoardActivity> controller = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent(context, DashBoardActivity.class).putExtra("open_fragment", "wallet")).setup();
        DashBoardActivity dashboard = controller.get();
        assertTrue(shown(dashboard) instanceof WalletFragment);
        // A new intent without the extra switches the running dashboard back to home, and the next
        // intent brings the wallet back, so the extra is read on every new intent and not only at
        // creation.
        controller.newIntent(new Intent(context, DashBoardActivity.class));
        assertTrue(shown(dashboard) instanceof HomeFragment);
        controller.newIntent(new Intent(context, DashBoardActivity.class).putExtra("open_fragment", "wallet"));
        assertTrue(shown(dashboard) instanceof WalletFragment);
    }

    private static Fragment shown(DashBoardActivity dashboard) {
        // Idling first lets pending fragment transactions commit before the flFragment container
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.flFragment);
    }
}
