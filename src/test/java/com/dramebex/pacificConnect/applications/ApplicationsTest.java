/*
 * Seeds the backend store with two recruiters, a vacancy for each, and one job seeker who applied
 * to both vacancies, then signs in as the first recruiter and drives the recruiter's screens
 * through Robolectric. The fixture fills recruiterId, seekerId and applicationId, which the
 * helpers and tests share. Tests open screens with dashboard or profile, wait for network replies
 * with idleUntil on the main looper, and then check both the views and the rows the screens wrote
 * to the store. The last part of some tests switches the session to the job seeker to check what
 * she is shown.
 */
package com.dramebex.pacificConnect.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.BackendTest;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.ApplicationListActivity;
import com.dramebex.pacificConnect.activity.InterviewNoticeActivity;
import com.dramebex.pacificConnect.activity.RecruiterDashBoardActivity;
import com.dramebex.pacificConnect.activity.UpdateStatusSuccessActivity;
import com.dramebex.pacificConnect.activity.ViewApplicantProfileActivity;
import com.dramebex.pacificConnect.model.ApplicationResponse;
import com.dramebex.pacificConnect.model.addJobApplyBody;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

import stub.backend.Store;

/** The recruiter's applications: a job's list, the applications tab, the applicant's profile, status and interviews. */
public class ApplicationsTest extends BackendTest {

    /**
     * The seeker's number is asserted as the row's mobile, as the dial number and as the WhatsApp
     * phone, so all three must match what sign-up stored.
     */
    private static final String SEEKER_MOBILE = "9100000102";
    /**
     * JUnit makes a new instance for each test, so these three ids are refilled by the fixture
     * before every test.
     */
    private String recruiterId;
    /**
     * The paging test reassigns this, so apply always sends whichever seeker was assigned last.
     */
    private String seekerId;
    /**
     * Holds the id of the application to this recruiter's vacancy, not the one to the other
     * recruiter's vacancy.
     */
    private String applicationId;

    @Before
    public void aJobSeekerAppliedToTheRecruitersVacancy() throws Exception {
        // This first recruiter is the one whose session is written at the end of the fixture.
        JsonObject recruiter = recruiter("9100000101", "Shree Traders");
        recruiterId = Store.text(recruiter, "id");
        JsonObject vacancy = vacancy(recruiter);
        // The extra fields below are added to the object that insert returned, after the row is
        // created.
        JsonObject seeker = user(SEEKER_MOBILE, "secret2", "2");
        seekerId = Store.text(seeker, "id");
        // As sign-up stores a job seeker.
        seeker.addProperty("name", "Asha Patil");
        seeker.addProperty("candidate_name", "Asha Patil");
        seeker.addProperty("dob", "05-03-1997");
        seeker.addProperty("gender_id", "2");
        seeker.addProperty("city_id", "Pune");
        seeker.addProperty("locality_id", "Kothrud");
        // Another recruiter's job that she applied to as well.
        JsonObject other = vacancy(recruiter("9100000103", "Metro Mart"));
        apply(other);
        // The id is turned into a string because the tests compare it with Store.text values and
        // Intent extras.
        applicationId = String.valueOf(apply(vacancy));
        // The session as sign-in stores it for a recruiter.
        prefs().edit().putString("USER_ID", recruiterId).putString("PROFILE_ID", recruiterId)
                .putString("profileid", recruiterId).putString("mobile_no", "9100000101")
                .putString("loginType", "1").putBoolean("isLoggedIn", true).apply();
    }

    /**
     * Sets profile_id to the user's own id; vacancy parses that text as an int, so it must be
     * numeric.
     */
    private JsonObject recruiter(String mobile, String organization) {
        JsonObject r = user(mobile, "secret1", "1");
        r.addProperty("profile_id", Store.text(r, "id"));
        r.addProperty("organization_name", organization);
        r.addProperty("contact_person", "Ravi Kale");
        r.addProperty("city_id", "Pune");
        return r;
    }

    /** A standard vacancy as PostJobVacancyActivity posts it. */
    private JsonObject vacancy(JsonObject recruiter) {
        JsonObject job = new JsonObject();
        // Integer.parseInt throws NumberFormatException if profile_id is absent or not a number,
        // so recruiter must have run first.
        job.addProperty("recruiter_id", Integer.parseInt(Store.text(recruiter, "profile_id")));
        job.addProperty("user_id", Store.text(recruiter, "id"));
        job.addProperty("company_name", Store.text(recruiter, "organization_name"));
        job.addProperty("job_position_id", 2);
        job.addProperty("city_id", "Pune");
        job.addProperty("locality_id", "Kothrud");
        job.addProperty("contact_no", "9100000101");
        job.addProperty("interview_address", "FC Road, Pune");
        job.addProperty("job_status_id", 2);
        // withNano(0) drops the fraction of a second, and replacing 'T' with a space turns the ISO
        // form into a space-separated timestamp dated two hours back.
        job.addProperty("created_at", LocalDateTime.now().minusHours(2).withNano(0).toString().replace('T', ' '));
        return backend.store.insert("jobs", job);
    }

    /** The job seeker applies through the stand-in, with the body the app sends. */
    private int apply(JsonObject job) throws Exception {
        // The call runs synchronously on the test thread with execute(), so no looper idling is
        // needed and the application exists in the store before any screen opens.
        ApplicationResponse reply = StartRetrofit.start().create(APIInterface.class).addJobapplication(
                new addJobApplyBody(2, Integer.parseInt(Store.text(job, "id")), Integer.parseInt(seekerId), 0, 1, ""))
                .execute().body();
        // The server's message becomes the failure text if the application is refused.
        assertTrue(reply.getMessage(), reply.isSuccess());
        return reply.getApplicationId();
    }

    /**
     * Built without an Intent; setup() takes the activity through create, start and resume.
     */
    private static RecruiterDashBoardActivity dashboard() {
        return Robolectric.buildActivity(RecruiterDashBoardActivity.class).setup().get();
    }

    /** The dashboard's applications tab, once its list has arrived. */
    private static RecyclerView applicationsTab(RecruiterDashBoardActivity dash) {
        ((BottomNavigationView) dash.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_recruiter_applications);
        // The tab's list is looked up only after the tab has switched, so the first wait is for
        // the view to exist at all.
        idleUntil(() -> dash.findViewById(R.id.recyclerViewApplications) != null);
        RecyclerView list = dash.findViewById(R.id.recyclerViewApplications);
        // count returns -1 until an adapter is set, so waiting for more than 0 also waits for the
        // adapter.
        idleUntil(() -> count(list) > 0);
        return list;
    }

    /** The applicant's profile as the tab's View button opens it, once loaded. */
    private static ViewApplicantProfileActivity profile() {
        // Reaches the profile through the applications tab's first row, as a recruiter would,
        // instead of building the Intent here.
        RecruiterDashBoardActivity dash = dashboard();
        row(applicationsTab(dash), 0).findViewById(R.id.btnView).performClick();
        ViewApplicantProfileActivity screen = open(ViewApplicantProfileActivity.class, nextStarted(dash));
        // Waits for the name because the profile's fields arrive by a network reply after setup.
        idleUntil(() -> "Asha Patil".equals(text(screen, R.id.txtUserName)));
        // Drops what the dashboard started before (its location permission request).
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // Each idle lets pending main-looper work run before the next check for a started
            // Intent.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    /** The dialog a button opens, once it shows a view with that id. */
    private static Dialog dialog(Activity a, int button, int inDialog) {
        // The latest dialog may be an earlier one, so the wait also requires the expected view id
        // inside it.
        a.findViewById(button).performClick();
        // Both conditions are rechecked on each pass because the dialog may appear after a reply.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(inDialog) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Idling after setSelection lets the spinner's selection callback, posted to the main looper,
     * run before a submit.
     */
    private static void choose(Dialog dialog, int position) {
        ((Spinner) dialog.findViewById(R.id.spinner_status)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The toast is read right after the click, so the validation toast must be shown during the
     * click itself.
     */
    private static void submitExpecting(Dialog dialog, String toast) {
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals(toast, lastToast());
    }

    /** The job seeker's interview notice for the newest notification, opened as her notification list opens it. */
    private InterviewNoticeActivity seekersNotice(String type) {
        // Takes the last matching notification as the newest one and checks its name to be sure it
        // is the expected kind.
        List<JsonObject> notes = backend.store.where("notifications", "user_id", seekerId);
        JsonObject note = notes.get(notes.size() - 1);
        assertEquals(type, Store.text(note, "name"));
        // Switches the stored session to the job seeker before opening her notice.
        prefs().edit().putString("USER_ID", seekerId).putString("loginType", "2").apply();
        InterviewNoticeActivity notice = Robolectric.buildActivity(InterviewNoticeActivity.class, new Intent()
                .putExtra("app_id", Store.text(note, "application_id")).putExtra("notif_id", Store.text(note, "id")))
                .setup().get();
        // tvStatus starts empty and is filled by a reply, so a non-empty value means the notice
        // has loaded.
        idleUntil(() -> !text(notice, R.id.tvStatus).isEmpty());
        return notice;
    }

    /**
     * Scans rows by their label, laying out each one with row(); it clicks the card view rather
     * than the label.
     */
    private static View chip(RecyclerView chips, String name) {
        for (int i = 0; i < count(chips); i++) {
            if (name.equals(text(row(chips, i), R.id.textView))) return row(chips, i).findViewById(R.id.cardView);
        }
        throw new AssertionError("no chip " + name);
    }

    /**
     * Opens the vacancy's application list from the dashboard and checks one applicant row field
     * by field, then filters it with the status chips.
     */
    @Test
    public void aJobsApplicationsShowTheApplicantAndTheStatusChipsFilterThem() {
        RecruiterDashBoardActivity dash = dashboard();
        RecyclerView vacancies = dash.findViewById(R.id.rcv_standardjobvacancies);
        // Only the first recruiter's vacancy is listed, so the count is 1.
        idleUntil(() -> count(vacancies) == 1);
        row(vacancies, 0).findViewById(R.id.view_application).performClick();
        ApplicationListActivity list = open(ApplicationListActivity.class, nextStarted(dash));
        RecyclerView applications = list.findViewById(R.id.recyclerViewApplications);
        RecyclerView chips = list.findViewById(R.id.applicationobStatusRecyclerView);
        // Both lists load by separate replies, so the wait covers the six chips and the one row
        // together.
        idleUntil(() -> count(chips) == 6 && count(applications) == 1);

        View applicant = row(applications, 0);
        assertEquals("Asha Patil", text(applicant, R.id.tv_name));
        assertEquals("Female", text(applicant, R.id.tv_gender));
        assertEquals("Kothrud, Pune", text(applicant, R.id.tv_city));
        assertTrue(text(applicant, R.id.textv_age).endsWith(" years"));
        assertEquals("Accountant", text(applicant, R.id.tv_job_name));
        assertEquals(SEEKER_MOBILE, text(applicant, R.id.tv_mobile));
        // The application was made during the fixture, so its applied date is today in yyyy-MM-dd
        // form.
        assertEquals(LocalDate.now().toString(), text(applicant, R.id.tv_applied_date));
        assertEquals("Applied", text(applicant, R.id.tvstatus));

        // No application has this status, so the list empties and the screen shows its no-records
        // toast.
        chip(chips, "Shortlisted").performClick();
        idleUntil(() -> count(applications) == 0);
        assertEquals("No Records Available", lastToast());
        // Choosing Applied again brings the one application back, so the filter is reapplied on
        // each chip.
        chip(chips, "Applied").performClick();
        idleUntil(() -> count(applications) == 1);
    }

    /**
     * Adds 11 applicants to the same vacancy, for 12 applications in all: the first page shows 10,
     * and scrolling to the 10th row (position 9) loads the other 2.
     */
    @Test
    public void bothApplicationListsLoadTheNextPageAtTheirEnd() throws Exception {
        JsonObject vacancy = backend.store.find("jobs", "company_name", "Shree Traders");
        for (int i = 0; i < 11; i++) {
            // For i from 0 to 10 the suffix runs from 10 to 20, giving numbers 9100000210 to
            // 9100000220, none of which clashes with the fixture's numbers.
            JsonObject seeker = user("91000002" + (10 + i), "secret2", "2");
            seeker.addProperty("candidate_name", "Applicant " + i);
            seeker.addProperty("dob", "05-03-1997");
            // seekerId must be updated before apply, which sends it as the applicant.
            seekerId = Store.text(seeker, "id");
            apply(vacancy);
        }
        RecruiterDashBoardActivity dash = dashboard();
        RecyclerView vacancies = dash.findViewById(R.id.rcv_standardjobvacancies);
        idleUntil(() -> count(vacancies) == 1);
        row(vacancies, 0).findViewById(R.id.view_application).performClick();
        RecyclerView jobsList = open(ApplicationListActivity.class, nextStarted(dash)).findViewById(R.id.recyclerViewApplications);
        idleUntil(() -> count(jobsList) == 10);
        // Laying out position 9 scrolls to the end of the first page, which is what triggers the
        // next page.
        row(jobsList, 9);
        idleUntil(() -> count(jobsList) == 12);

        // A fresh dashboard checks that the applications tab pages the same way: 10 rows first,
        // then 12.
        RecyclerView tab = applicationsTab(dashboard());
        assertEquals(10, count(tab));
        row(tab, 9);
        idleUntil(() -> count(tab) == 12);
    }

    /**
     * Checks the tab row's three buttons: call, chat and view. Each one starts its own Intent and
     * logs one action for this application.
     */
    @Test
    public void callWhatsAppAndViewFromTheApplicationsTabAreLoggedAndHandedOn() {
        // Registers a dialer for the exact dial Intent, so the ACTION_DIAL Intent has an activity
        // to resolve to under Robolectric.
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SEEKER_MOBILE));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(dial, dialer);
        RecruiterDashBoardActivity dash = dashboard();
        RecyclerView list = applicationsTab(dash);
        // Only this recruiter's applications.
        assertEquals(1, count(list));

        row(list, 0).findViewById(R.id.btnCall).performClick();
        // Only the tel: data is compared, so the action and flags the app sets do not matter here.
        assertEquals(dial.getData(), nextStarted(dash).getData());
        row(list, 0).findViewById(R.id.btnChat).performClick();
        Intent chat = nextStarted(dash);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=" + SEEKER_MOBILE, chat.getDataString());
        row(list, 0).findViewById(R.id.btnView).performClick();
        Intent view = nextStarted(dash);
        assertEquals(ViewApplicantProfileActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(applicationId, view.getStringExtra("application_id"));
        assertEquals(seekerId, view.getStringExtra("USERID"));

        // The logs are written by separate requests, so the wait holds until all three have
        // arrived.
        idleUntil(() -> backend.store.all("application_action_logs").size() == 3);
        // The logs are read in the order stored: call, chat, then view give action_type 1, 2 and
        // 3.
        for (int i = 0; i < 3; i++) {
            JsonObject log = backend.store.all("application_action_logs").get(i);
            assertEquals(String.valueOf(i + 1), Store.text(log, "action_type"));
            assertEquals(applicationId, Store.text(log, "application_id"));
            assertEquals(recruiterId, Store.text(log, "user_id"));
        }
    }

    /**
     * Seeds one education row so the generated CV has a line to check besides the name.
     */
    @Test
    public void theApplicantsProfileShowsHerDetailsAndHandsHerCvToAViewer() throws Exception {
        JsonObject education = new JsonObject();
        education.addProperty("userid", seekerId);
        education.addProperty("degree", "B.Com");
        education.addProperty("passingyear", "2019");
        education.addProperty("college", "Fergusson College");
        backend.store.insert("cv_education", education);
        ViewApplicantProfileActivity screen = profile();
        assertEquals(SEEKER_MOBILE, text(screen, R.id.txtMobileNo));
        assertEquals("Female", text(screen, R.id.txtGender));
        assertEquals("05-03-1997", text(screen, R.id.txtDOB));
        assertEquals("Pune", text(screen, R.id.txtCity));
        assertEquals("Kothrud", text(screen, R.id.txtLocality));

        // The resume is generated into a file and handed out through the app's FileProvider as a
        // content Uri with read permission.
        screen.findViewById(R.id.btndownResume).performClick();
        Intent viewer = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertEquals("content", viewer.getData().getScheme());
        assertEquals(context.getPackageName() + ".fileprovider", viewer.getData().getAuthority());
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        String pdf;
        try (InputStream in = context.getContentResolver().openInputStream(viewer.getData())) {
            // ISO-8859-1 maps each byte to exactly one char, so the binary PDF can be searched as
            // text without decoding errors.
            pdf = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        assertTrue(pdf.startsWith("%PDF-"));
        // PDF writes string literals in parentheses, so the name appears as "(Asha Patil)".
        assertTrue(pdf.contains("(Asha Patil)"));
        assertTrue(pdf.contains("B.Com, 2019, Fergusson College"));
    }

    /**
     * Submitting with no status chosen must only show a toast; choosing position 2 must store
     * status_id "2" and reach the job seeker as Shortlisted.
     */
    @Test
    public void aStatusIsChosenBeforeItIsSetAndTheJobSeekerSeesIt() {
        ViewApplicantProfileActivity screen = profile();
        Dialog status = dialog(screen, R.id.btnUpdateStatus, R.id.spinner_status);
        // The spinner's first entry is not a valid choice, so submitting before choosing is
        // refused.
        submitExpecting(status, "Please select a valid option");
        choose(status, 2);
        status.findViewById(R.id.btn_submit).performClick();
        Intent success = nextStarted(screen);
        assertEquals(UpdateStatusSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("Application status updated to Shortlisted", success.getStringExtra("status_message"));
        // The store row is checked directly to confirm that the update reached the backend, not
        // just the success screen.
        assertEquals("2", Store.text(backend.store.byId("applications", applicationId), "status_id"));

        assertEquals("Shortlisted", text(seekersNotice("status_update"), R.id.tvStatus));
    }

    /**
     * Each missing field is refused in order (date, then time, then mode) before the interview is
     * saved and the job seeker's notice shows it.
     */
    @Test
    public void anInterviewNeedsADateFromTodayATimeAndAModeAndTheJobSeekerIsTold() {
        ViewApplicantProfileActivity screen = profile();
        Dialog interview = dialog(screen, R.id.btnInterview, R.id.txtdate);
        submitExpecting(interview, "Please select a date");

        // The date picker must not allow days before today, which its minimum date shows.
        interview.findViewById(R.id.datelayout).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(LocalDate.now(), Instant.ofEpochMilli(date.getDatePicker().getMinDate())
                .atZone(ZoneId.systemDefault()).toLocalDate());
        LocalDate day = LocalDate.now().plusDays(3);
        // DatePicker months count from 0, so one is subtracted from the month value.
        date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        submitExpecting(interview, "Please select a time");

        interview.findViewById(R.id.timelayout).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 14:30 is shown in 12-hour form as "02:30 PM".
        time.updateTime(14, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("02:30 PM", text(interview.getWindow().getDecorView(), R.id.txttime));
        submitExpecting(interview, "Please select interview mode");

        // Position 2 of the mode spinner is the entry the notice later shows as Telephonic.
        choose(interview, 2);
        interview.findViewById(R.id.btn_submit).performClick();
        Intent success = nextStarted(screen);
        assertEquals(UpdateStatusSuccessActivity.class.getName(), success.getComponent().getClassName());
        JsonObject app = backend.store.byId("applications", applicationId);
        // The date is stored in ISO form, which is what LocalDate.toString gives.
        assertEquals(day.toString(), Store.text(app, "interview_date"));
        assertEquals(recruiterId, Store.text(app, "updated_by"));

        InterviewNoticeActivity notice = seekersNotice("Interview_Notice");
        assertEquals("Interview Scheduled", text(notice, R.id.tvStatus));
        assertEquals("Telephonic", text(notice, R.id.tvintType));
        // The notice joins the ISO date and the 12-hour time with a single space.
        assertEquals(day + " 02:30 PM", text(notice, R.id.tvintDate));
    }
}
