/*
 * Drives the recruiter's screens under Robolectric against the stub backend store that BackendTest
 * provides, checking both what the screens show and the rows they write back. Before each test,
 * signedInRecruiter creates a recruiter user and stores the session in shared preferences as
 * sign-in would. Each test then seeds postings or a subscription with posted and premiumPlan,
 * builds the screen that reads them, and works it through clicks, dropdown dialogs, pickers and
 * activity results using the helpers below. Data arrives asynchronously, so helpers such as
 * started, dialogWith and vacancyForm(Intent) keep polling through idleUntil for the expected
 * state rather than idling once.
 */
package com.dramebex.pacificConnect.recruiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.BackendTest;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.GetJobVacanyListActivity;
import com.dramebex.pacificConnect.activity.GetJobVancacyUpdateStatusSuccessActivity;
import com.dramebex.pacificConnect.activity.GetKycDocumentListActivity;
import com.dramebex.pacificConnect.activity.GetWalkInListActivity;
import com.dramebex.pacificConnect.activity.PostJobVacancyActivity;
import com.dramebex.pacificConnect.activity.PostWalkinInterviewActivity;
import com.dramebex.pacificConnect.activity.RecruiterDashBoardActivity;
import com.dramebex.pacificConnect.activity.RecruiterUpgradeUiActivity;
import com.dramebex.pacificConnect.activity.SuccessScreenActivity;
import com.dramebex.pacificConnect.activity.UpdateStatusSuccessActivity;
import com.dramebex.pacificConnect.fragment.RecuriterProfileFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;

import stub.backend.Store;

/** The recruiter's dashboard, posting vacancies and walk-ins, the plan's limits, managing postings, profile and KYC. */
public class RecruiterTest extends BackendTest {

    /**
     * The JSON row that user() returned for the signed-in recruiter; setup adds profile fields to
     * this same object, and later tests expect the dashboard, profile and forms to show them.
     */
    private JsonObject recruiter;
    /**
     * The recruiter's id as text; it is reused as the profile id, as recruiter_id (parsed to int)
     * and user_id in postings, and as user_id in subscriptions.
     */
    private String uid;

    /**
     * Login type "1" is the recruiter type; SignInTest shows that type opening
     * RecruiterDashBoardActivity.
     */
    @Before
    public void signedInRecruiter() {
        // Creates the user with mobile number, password and login type "1".
        recruiter = user("9100000001", "secret1", "1");
        uid = Store.text(recruiter, "id");
        // The profile id is the user's own id, so either lookup finds the same row.
        recruiter.addProperty("profile_id", uid);
        recruiter.addProperty("organization_name", "Shree Traders");
        recruiter.addProperty("contact_person", "Ravi Kale");
        recruiter.addProperty("address", "FC Road, Pune");
        // city_id holds a city name, the same text the form tests type into the city field.
        recruiter.addProperty("city_id", "Pune");
        // The session as sign-in stores it for a recruiter.
        prefs().edit().putString("USER_ID", uid).putString("PROFILE_ID", uid).putString("profileid", uid)
                .putString("mobile_no", "9100000001").putString("loginType", "1").putBoolean("isLoggedIn", true).apply();
    }

    /** A posting as the post screens send it, made some hours ago. */
    private JsonObject posted(String table, String id, int hoursAgo) {
        // When id is null no id property is set, so the row's id comes from insert;
        // aWalkInsStatusChangeGoesToThatWalkIn passes "7" so it can look the row up again.
        JsonObject job = new JsonObject();
        if (id != null) job.addProperty("id", id);
        // recruiter_id is stored as a number while user_id stays text, so the row carries both
        // forms of the id.
        job.addProperty("recruiter_id", Integer.parseInt(uid));
        job.addProperty("user_id", uid);
        job.addProperty("company_name", "Shree Traders");
        job.addProperty("job_position_id", 1);
        job.addProperty("city_id", "Pune");
        job.addProperty("locality_id", "Kothrud");
        // All six choice and range fields get 2; only the position id differs, and position 1 is
        // what the dashboard shows as "Sales Executive".
        for (String key : new String[]{"gender_id", "qualification_id", "experience_from", "experience_to", "salary_from", "salary_to"}) {
            job.addProperty(key, 2);
        }
        job.addProperty("contact_person", "Ravi Kale");
        job.addProperty("contact_no", "9100000001");
        job.addProperty("interview_address", "FC Road, Pune");
        // Status 2 matches what a freshly posted job gets (see
        // aVacancyFormTurnsEachEmptyFieldAwayThenPostsTheJob).
        job.addProperty("job_status_id", 2);
        // Zeroing the nanos drops fractional seconds and the T becomes a space, giving
        // date-space-time text. hoursAgo 25 or 30 puts a posting past the 24-hour status lock,
        // while 1 keeps it inside.
        job.addProperty("created_at", LocalDateTime.now().minusHours(hoursAgo).withNano(0).toString().replace('T', ' '));
        // Returns the object insert gives back; aVacancyIsEditedFromItsMenu reads the edited
        // contact from it, so it must reflect the stored row.
        return backend.store.insert(table, job);
    }

    /**
     * Inserts an active plan-4 subscription valid from today for 90 days. Tests that post or list
     * walk-ins call it before building any screen.
     */
    private void premiumPlan() {
        JsonObject sub = new JsonObject();
        sub.addProperty("user_id", uid);
        sub.addProperty("plan_id", "4");
        sub.addProperty("valid_from", LocalDate.now().toString());
        sub.addProperty("valid_to", LocalDate.now().plusDays(90).toString());
        sub.addProperty("status", "active");
        backend.store.insert("subscriptions", sub);
    }

    /**
     * setup() carries the activity through create, start and resume, so its views and first
     * requests exist on return.
     */
    private static RecruiterDashBoardActivity dashboard() {
        return Robolectric.buildActivity(RecruiterDashBoardActivity.class).setup().get();
    }

    /** The dashboard on a tab, and the screen that the view with that id opens there. */
    private static Intent fromTab(int tab, int view) {
        // The target view belongs to the tab being selected, so it only exists after the selection
        // takes effect, hence the poll before the click.
        RecruiterDashBoardActivity dash = dashboard();
        ((BottomNavigationView) dash.findViewById(R.id.bottomNavigationView)).setSelectedItemId(tab);
        idleUntil(() -> dash.findViewById(view) != null);
        dash.findViewById(view).performClick();
        return started(dash);
    }

    /** The next screen an activity started (the location permission request is not one). */
    private static Intent started(Activity a) {
        // A one-element array lets the polling lambda hand the intent it found back to this
        // method.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so intents with no component,
        // such as the permission request, are consumed and skipped until an explicit screen start
        // appears.
        idleUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /** The dialog now showing that holds a view with that id. */
    private static Dialog dialogWith(int id) {
        // Checking for the id picks out the wanted dialog even if another dialog was shown before
        // it.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted before the caller reads any state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks row n of the dropdown dialog a view opens. */
    private static void pick(Activity a, int dropdown, int n) {
        pick(a, dropdown, null, n);
    }

    /** Picks row n of the dropdown dialog a view opens, after typing search (if any) into its search box. */
    private static void pick(Activity a, int dropdown, String search, int n) {
        // The click opens the dropdown's dialog, and the newest dialog is taken to be that one.
        click(a, dropdown);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.dropdown_item_text);
        if (search != null) {
            // The unfiltered row count, so the wait below can tell when the search has applied.
            int all = list.getCount();
            ((TextView) dialog.findViewById(R.id.search_edit_text)).setText(search);
            // Filtering can finish after setText returns, so this waits for the list to shrink;
            // typing "MBA" and taking row 0 is how the walk-in test gets qualification_id "6".
            idleUntil(() -> list.getCount() < all);
        }
        // Row n must already be laid out as a child of the list; n is passed as view, position and
        // id alike.
        list.performItemClick(list.getChildAt(n), n, n);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ticks the first entry of a multi-select dialog and confirms it. */
    private static void tickFirst(Activity a, int dropdown) {
        click(a, dropdown);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Ticks the checkbox in row 0 of the dialog's recycler view.
        row(dialog.findViewById(R.id.recycler_view), 0).findViewById(R.id.checkbox).performClick();
        // Nothing idles here; the next click() call runs whatever the confirm posted.
        dialog.findViewById(R.id.confirm_button).performClick();
    }

    /** Sets the date (year, month, day) or the time (hour, minute) in the picker a view opens, and confirms it. */
    private static void schedule(Activity a, int id, int... value) {
        // value must hold three numbers for a date picker and two for a time picker.
        click(a, id);
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's type decides whether value is read as a date or a time. The month is
        // zero-based, so (2030, 0, 10) is stored as 10/1/2030.
        if (picker instanceof DatePickerDialog) {
            ((DatePickerDialog) picker).updateDate(value[0], value[1], value[2]);
        } else {
            ((TimePickerDialog) picker).updateTime(value[0], value[1]);
        }
        // The positive button delivers the chosen date or time to the form's listener.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first EditText under a view, returning null when there is none;
     * it finds the KYC number field in a dialog that is not reached by id.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        // For a view that is not a ViewGroup the loop condition fails at once, so leaves other
        // than EditText return null.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Sets text straight on the field, bypassing any picker the field would normally open.
     */
    private static void set(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    /** The vacancy form's fields in the order of its checks, each with the message an empty one gets. */
    private static Object[][] vacancyForm(PostJobVacancyActivity a) {
        // Each row pairs the toast expected when submitting with that field still empty with a
        // Runnable that fills it. The test submits before each fill, so the rows must follow the
        // form's own check order. Picking a row index such as 2 for qualification depends on the
        // seeded master lists.
        return new Object[][]{
                {"Please select a Position", (Runnable) () -> pick(a, R.id.position_dropdown, 0)},
                {"Please select a City", (Runnable) () -> set(a, R.id.cityText, "Pune")},
                {"Please select a Locality", (Runnable) () -> set(a, R.id.locality_text, "Kothrud")},
                {"Please select a Gender", (Runnable) () -> click(a, R.id.male_cardView)},
                {"Please select a Qualification", (Runnable) () -> pick(a, R.id.qualification_dropdown, 2)},
                {"Please select Experience From", (Runnable) () -> pick(a, R.id.experience_Layout_from, 0)},
                {"Please select Experience To", (Runnable) () -> pick(a, R.id.experience_Layout_to, 1)},
                {"Please select Salary From", (Runnable) () -> pick(a, R.id.salary_dropdown_from, 1)},
                {"Please select Salary To", (Runnable) () -> pick(a, R.id.salary_dropdown_to, 2)}};
    }

    /** The vacancy form once the recruiter's details and the master lists have arrived. */
    private static PostJobVacancyActivity vacancyForm(Intent intent) {
        // The contact person is prefilled from the recruiter's profile and the listed dropdowns
        // get click listeners once their lists load; waiting for all of them keeps the picks from
        // clicking inert views.
        PostJobVacancyActivity form = open(PostJobVacancyActivity.class, intent);
        idleUntil(() -> "Ravi Kale".equals(text(form.getWindow().getDecorView(), R.id.contact_person))
                && form.findViewById(R.id.salary_dropdown_to).hasOnClickListeners()
                && form.findViewById(R.id.position_dropdown).hasOnClickListeners()
                && form.findViewById(R.id.qualification_dropdown).hasOnClickListeners()
                && form.findViewById(R.id.experience_Layout_to).hasOnClickListeners());
        return form;
    }

    @Test
    public void theDashboardShowsTheRecruitersJobsAndAsksToCompleteTheProfile() {
        // One job and one walk-in, each posted an hour ago.
        posted("jobs", null, 1);
        posted("walkins", null, 1);
        RecruiterDashBoardActivity dash = dashboard();
        RecyclerView vacancies = dash.findViewById(R.id.rcv_standardjobvacancies);
        // The profile-completion prompt is found by its btnRenew button; it is grabbed before the
        // job list loads.
        Dialog profile = dialogWith(R.id.btnRenew);
        // The standard vacancies list holds the single seeded job.
        idleUntil(() -> count(vacancies) == 1);
        assertEquals("Welcome, Ravi Kale", text(dash.getWindow().getDecorView(), R.id.tvWelcome));
        // The seeded walk-in appears in the high-priority list.
        assertEquals(1, count(dash.findViewById(R.id.rcv_highPriorityJobs)));
        assertEquals(View.GONE, dash.findViewById(R.id.layoutNoJobs).getVisibility());
        assertEquals("Sales Executive", text(row(vacancies, 0), R.id.job_position));
        // No KYC row exists yet, so the prompt counts 0 of the 3 documents.
        assertTrue(text(profile.getWindow().getDecorView(), R.id.tvMessage).contains("0 of 3 KYC documents"));
    }

    @Test
    public void theProfileListsTheKycDocumentsAndOneIsUploaded() throws Exception {
        RecruiterDashBoardActivity dash = dashboard();
        // The prompt's button switches the dashboard to the profile fragment.
        dialogWith(R.id.btnRenew).findViewById(R.id.btnRenew).performClick();
        idleUntil(() -> dash.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof RecuriterProfileFragment);
        RecyclerView kyc = dash.findViewById(R.id.recyclerView);
        // Waits for both the three KYC rows and the company name, which load separately.
        idleUntil(() -> count(kyc) == 3 && "Shree Traders".equals(text(dash.getWindow().getDecorView(), R.id.company_name)));
        assertEquals("Not Submitted", text(row(kyc, 0), R.id.tvStatus));
        row(kyc, 0).findViewById(R.id.linearLayout_doculs).performClick();

        // Opens the upload screen with the intent the profile row started.
        GetKycDocumentListActivity upload = open(GetKycDocumentListActivity.class, started(dash));
        RecyclerView documents = upload.findViewById(R.id.getkycdoclistrecyclerview);
        idleUntil(() -> count(documents) == 3);
        row(documents, 0).findViewById(R.id.liner_layout_Upload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The upload click shows a dialog asking for the document number.
        AlertDialog number = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText docNo = editText(number.getWindow().getDecorView());
        number.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Submitting an empty number sets an error on the field; the test then clicks the same
        // dialog's positive button again.
        assertEquals("Please enter the document number", docNo.getError().toString());
        docNo.setText("ABCDE1234F");
        number.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // A small file starting with a PDF header in the cache directory, so the picked URI points
        // at real content.
        File pan = new File(context.getCacheDir(), "pan.pdf");
        Files.write(pan.toPath(), "%PDF-1.4".getBytes());
        // Once the number is accepted, the next started intent is the file picker, and
        // receiveResult answers it with the file's URI.
        Intent picker = shadowOf(upload).getNextStartedActivity();
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pan)));
        idleUntil(() -> "PAN card of the company uploaded. It will be verified soon.".equals(lastToast()));
        // The number typed in the dialog ends up as docno on this recruiter's KYC row.
        assertEquals("ABCDE1234F", Store.text(backend.store.find("recruiter_kyc", "recruiter_id", uid), "docno"));
    }

    @Test
    public void aVacancyFormTurnsEachEmptyFieldAwayThenPostsTheJob() {
        // The standard-jobs card on the post tab opens the vacancy form.
        PostJobVacancyActivity form = vacancyForm(fromTab(R.id.nav_recruiter_post, R.id.layoutStandardJobs));
        // Submits before filling each field, so each toast names exactly the field that was left
        // empty.
        for (Object[] field : vacancyForm(form)) {
            click(form, R.id.btn_login);
            assertEquals(field[0], lastToast());
            ((Runnable) field[1]).run();
        }
        set(form, R.id.interviewAddress, " ");
        click(form, R.id.btn_login);
        assertEquals("Please fill Interview Address", lastToast());
        set(form, R.id.interviewAddress, "FC Road, Pune");
        click(form, R.id.btn_login);

        // The started success screen carries the new job's id as the int extra walkin_id, which
        // reads the job back from the store.
        Intent success = started(form);
        assertEquals(SuccessScreenActivity.class.getName(), success.getComponent().getClassName());
        JsonObject job = backend.store.byId("jobs", String.valueOf(success.getIntExtra("walkin_id", 0)));
        assertEquals(uid, Store.text(job, "user_id"));
        assertEquals("2", Store.text(job, "job_status_id"));
        assertEquals("Kothrud", Store.text(job, "locality_id"));
    }

    @Test
    public void aPremiumRecruiterPostsAWalkInWithItsMapPoint() {
        // The active subscription goes in before the post tab is opened.
        premiumPlan();
        PostWalkinInterviewActivity form = open(PostWalkinInterviewActivity.class,
                fromTab(R.id.nav_recruiter_post, R.id.layoutHighPriorityJobs));
        // Waits until the company name has loaded, each of the four chip lists shows three
        // entries, and the multi-select and salary dropdowns have listeners.
        idleUntil(() -> "Shree Traders".equals(text(form.getWindow().getDecorView(), R.id.company_name))
                && count(form.findViewById(R.id.workShiftRecyclerView)) == 3 && count(form.findViewById(R.id.genderRecyclerView)) == 3
                && count(form.findViewById(R.id.jobTypeRecyclerView)) == 3 && count(form.findViewById(R.id.workModelRecyclerView)) == 3
                && form.findViewById(R.id.workEQPDropDown).hasOnClickListeners() && form.findViewById(R.id.langauge_dropdown).hasOnClickListeners()
                && form.findViewById(R.id.skill_layout).hasOnClickListeners() && form.findViewById(R.id.salary_dropdown_to).hasOnClickListeners());
        pick(form, R.id.position_dropdown, 0);
        set(form, R.id.cityText, "Pune");
        set(form, R.id.locality_text, "Kothrud");
        set(form, R.id.no_of_openings, "3");
        // Selects the first chip in the job type, work model, shift and gender lists.
        for (int chips : new int[]{R.id.jobTypeRecyclerView, R.id.workModelRecyclerView, R.id.workShiftRecyclerView, R.id.genderRecyclerView}) {
            row(form.findViewById(chips), 0).findViewById(R.id.cardView).performClick();
        }
        pick(form, R.id.qualification_dropdown, "MBA", 0);
        pick(form, R.id.experience_Layout_from, 0);
        pick(form, R.id.experience_Layout_to, 1);
        pick(form, R.id.salary_dropdown_from, 1);
        pick(form, R.id.salary_dropdown_to, 2);
        tickFirst(form, R.id.skill_layout);
        tickFirst(form, R.id.langauge_dropdown);
        tickFirst(form, R.id.workEQPDropDown);
        // Month 0 is January, so these dates become 10/1/2030 and 12/1/2030 in interview_dates.
        schedule(form, R.id.from_date, 2030, 0, 10);
        schedule(form, R.id.to_date, 2030, 0, 12);
        schedule(form, R.id.from_time_slot, 10, 0);
        // 13:30 is stored in 12-hour form as 01:30 PM.
        schedule(form, R.id.to_time_slot, 13, 30);
        click(form, R.id.yes_cardView);
        // A deadline of (2030, 0, 5) is stored as 5/1/2030 in valid_till_date.
        schedule(form, R.id.deadline_layout, 2030, 0, 5);

        click(form, R.id.btn_select_on_map);
        // The map picker's intent is answered with latitude, longitude and address as string
        // extras.
        Intent map = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("latitude", "18.5204")
                .putExtra("longitude", "73.8567").putExtra("address", "FC Road, Shivajinagar, Pune"));
        click(form, R.id.btn_login);
        // The form waits 3 seconds before it shows the success screen.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // peekNextStartedActivity leaves the intent in place, so started() below still
            // receives it.
            return shadowOf(form).peekNextStartedActivity() != null;
        });

        Intent success = started(form);
        assertEquals("HighPriorityJob", success.getStringExtra("isJobDetails"));
        JsonObject walkin = backend.store.all("walkins").get(0);
        assertEquals("18.5204", Store.text(walkin, "lat"));
        assertEquals("FC Road, Shivajinagar, Pune", Store.text(walkin, "interview_address"));
        assertEquals("3", Store.text(walkin, "number_of_openings"));
        assertEquals("6", Store.text(walkin, "qualification_id")); // MBA, picked from the filtered list
        // The four scheduling fields are joined with "|" so one assertion checks both the date
        // format and the 12-hour times.
        assertEquals("10/1/2030,12/1/2030|10:00 AM|01:30 PM|5/1/2030", String.join("|", Store.text(walkin, "interview_dates"),
                Store.text(walkin, "timefrom"), Store.text(walkin, "timeto"), Store.text(walkin, "valid_till_date")));
    }

    @Test
    public void theFreePlansLimitSendsToTheUpgradeAndTheServerRefusesAnotherPost() {
        // One existing job; the counter below shows it filling the free plan's single standard
        // slot.
        posted("jobs", null, 1);
        RecruiterDashBoardActivity dash = dashboard();
        ((BottomNavigationView) dash.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_recruiter_post);
        // The counter reads used/limit with the remainder, here "1/1 (0 Left)".
        idleUntil(() -> dash.findViewById(R.id.txtStandardJobData) != null
                && "1/1 (0 Left)".equals(text(dash.getWindow().getDecorView(), R.id.txtStandardJobData)));
        assertEquals(View.GONE, dash.findViewById(R.id.txtPremiumJobData).getVisibility());
        // With no slots left, both post cards open the upgrade screen instead of a form.
        for (int card : new int[]{R.id.layoutStandardJobs, R.id.layoutHighPriorityJobs}) {
            click(dash, card);
            RecruiterUpgradeUiActivity upgrade = open(RecruiterUpgradeUiActivity.class, started(dash));
            assertEquals("Upgrade your plan", text(upgrade.getWindow().getDecorView(), R.id.title));
        }

        // The home's own post button opens the form without the check; the server keeps the limit.
        dash.getSupportFragmentManager().popBackStackImmediate();
        ((BottomNavigationView) dash.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_recruiter_home);
        idleUntil(() -> dash.findViewById(R.id.btnpostjob) != null);
        click(dash, R.id.btnpostjob);
        // The home button's form is the same vacancy form, waited on the same way.
        PostJobVacancyActivity form = vacancyForm(started(dash));
        // Fills every field in order without checking toasts.
        for (Object[] field : vacancyForm(form)) ((Runnable) field[1]).run();
        click(form, R.id.btn_login);
        // The server refuses with a message giving used and allowed posts for the plan.
        idleUntil(() -> String.valueOf(lastToast()).startsWith("You have used 1 of 1 job posts of your Starter plan"));
        // Only the seeded job remains, so the refused post wrote nothing.
        assertEquals(1, backend.store.all("jobs").size());
    }

    @Test
    public void aVacancyChangesStatusOnlyAfter24HoursAndListsUnderItsNewStatus() {
        // One job older than the 24-hour lock and one only an hour old.
        posted("jobs", null, 25);
        posted("jobs", null, 1);
        RecruiterDashBoardActivity dash = dashboard();
        idleUntil(() -> dash.findViewById(R.id.txtViewallstandard).getVisibility() == View.VISIBLE);
        click(dash, R.id.txtViewallstandard);
        GetJobVacanyListActivity list = open(GetJobVacanyListActivity.class, started(dash));
        RecyclerView jobs = list.findViewById(R.id.getVancancyRecyclerViewResponses);
        idleUntil(() -> count(jobs) == 2);

        // Row 0 is the hour-old job. 24 hours minus just over one hour leaves 22 hrs 59 mins, and
        // the pattern allows 50 to 59 minutes for the time the test takes.
        row(jobs, 0).findViewById(R.id.update_status).performClick();
        Dialog wait = dialogWith(R.id.tvTitle);
        assertTrue(text(wait.getWindow().getDecorView(), R.id.tvMessage).matches("Time Left to Complete: 22 hrs 5\\d mins"));
        wait.findViewById(R.id.btnCancel).performClick();

        // Row 1 is the 25-hour-old job, which gets the status dialog instead.
        row(jobs, 1).findViewById(R.id.update_status).performClick();
        Dialog dialog = dialogWith(R.id.spinner_status);
        // Submitting with the spinner still on its first entry is refused with a toast.
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please select a valid status!", lastToast());
        ((Spinner) dialog.findViewById(R.id.spinner_status)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.btn_submit).performClick();
        Intent success = started(list);
        assertEquals(GetJobVancacyUpdateStatusSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("Job status updated to Closed", success.getStringExtra("status_message"));

        RecyclerView statuses = list.findViewById(R.id.jobStatusRecyclerView);
        // Status filter 2 narrows the list to the one closed job.
        row(statuses, 2).findViewById(R.id.cardView).performClick();
        idleUntil(() -> count(jobs) == 1);
        assertEquals("Closed", text(row(jobs, 0), R.id.job_status));
    }

    @Test
    public void aVacancyIsEditedFromItsMenu() {
        // A 30-hour-old job, past the 24-hour lock.
        JsonObject job = posted("jobs", null, 30);
        // Opens the list directly with the recruiter id as an int extra, without the dashboard.
        GetJobVacanyListActivity list = open(GetJobVacanyListActivity.class,
                new Intent(context, GetJobVacanyListActivity.class).putExtra("profileid", Integer.parseInt(uid)));
        RecyclerView jobs = list.findViewById(R.id.getVancancyRecyclerViewResponses);
        idleUntil(() -> count(jobs) == 1);
        row(jobs, 0).findViewById(R.id.txtoptions).performClick();
        // The row's options open a popup window whose edit entry starts the form in edit mode.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.editOption).performClick();

        Intent edit = started(list);
        assertEquals("Edit", edit.getStringExtra("IntentType"));
        PostJobVacancyActivity form = vacancyForm(edit);
        idleUntil(() -> "Sales Executive".equals(text(form.getWindow().getDecorView(), R.id.positionText))
                && "Kothrud".equals(text(form.getWindow().getDecorView(), R.id.locality_text)));
        set(form, R.id.contact_person, "Meera Joshi");
        click(form, R.id.btn_login);
        started(form);
        // Saving an edit updates the existing row in place and adds no second job.
        assertEquals(1, backend.store.all("jobs").size());
        assertEquals("Meera Joshi", Store.text(job, "contact_person"));
    }

    @Test
    public void aWalkInsStatusChangeGoesToThatWalkIn() {
        // A walk-in with the fixed id "7", so its row can be read back after the change.
        posted("walkins", "7", 30);
        premiumPlan();
        RecruiterDashBoardActivity dash = dashboard();
        idleUntil(() -> dash.findViewById(R.id.txtViewAll).getVisibility() == View.VISIBLE);
        click(dash, R.id.txtViewAll);
        GetWalkInListActivity list = open(GetWalkInListActivity.class, started(dash));
        RecyclerView walkins = list.findViewById(R.id.getWalkinrecyclerViewResponses);
        idleUntil(() -> count(walkins) == 1);
        row(walkins, 0).findViewById(R.id.update_status).performClick();
        Dialog dialog = dialogWith(R.id.spinner_status);
        ((Spinner) dialog.findViewById(R.id.spinner_status)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals(UpdateStatusSuccessActivity.class.getName(), started(list).getComponent().getClassName());
        assertEquals("3", Store.text(backend.store.byId("walkins", "7"), "job_status_id"));
    }
}
