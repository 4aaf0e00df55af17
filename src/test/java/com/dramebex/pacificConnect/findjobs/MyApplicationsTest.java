/*
 * Checks the job seeker's application screens against two applications seeded before each test: a
 * walk-in with status "1" and a vacancy with status "3" that also carries interview fields. The
 * tests read the list from the dashboard's applications tab and from MyApplicationsActivity,
 * filter it with the status chips, and open the job behind a row. They also open the interview
 * notice as a notification would and check that it marks the notification read. The seeded rows
 * are changed after insert, and the tests rely on the backend serving those same objects.
 */
package com.dramebex.pacificConnect.findjobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.DashBoardActivity;
import com.dramebex.pacificConnect.activity.InterviewNoticeActivity;
import com.dramebex.pacificConnect.activity.MyApplicationsActivity;
import com.dramebex.pacificConnect.activity.StandardJobDetailViewActivity;
import com.dramebex.pacificConnect.activity.ViewDetailsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import stub.backend.Store;

/** The job seeker's applications: the dashboard's applications tab, My Applications, the interview notice. */
public class MyApplicationsTest extends JobsFixture {

    private JsonObject walkinApplication;
    private JsonObject interview;

    @Before
    public void twoApplications() {
        // Listing type "1" with status "1" is a walk-in shown as "Applied".
        walkinApplication = application(post("walkins", "1", "Pune", "2"), "1", "1");
        // Listing type "2" with status "3" is a vacancy shown as "Interview Scheduled".
        interview = application(post("jobs", "2", "Pune", "2"), "2", "3");
        // The recruiter scheduled an interview (scheduleInterview.php writes these).
        interview.addProperty("interview_date", "2030-01-15");
        interview.addProperty("interview_time", "11:00 AM");
        interview.addProperty("interview_type_id", "1");
    }

    /** An application row as addJobapplication.php stores it. */
    private JsonObject application(JsonObject job, String type, String status) {
        // The row belongs to the signed-in seeker and points at the job's store id; created_date
        // is what the notice later shows as the application date.
        JsonObject app = new JsonObject();
        app.addProperty("user_id", Store.text(seeker, "id"));
        app.addProperty("job_id", Store.text(job, "id"));
        app.addProperty("job_listing_type", type);
        app.addProperty("status_id", status);
        app.addProperty("created_date", "2030-01-02");
        return backend.store.insert("applications", app);
    }

    private static View chip(RecyclerView chips, String name) {
        // Returns the chip's card view rather than the row, because the card is the view that
        // takes the click.
        for (int i = 0; i < count(chips); i++) {
            View chip = row(chips, i);
            if (name.equals(text(chip, R.id.textView))) return chip.findViewById(R.id.cardView);
        }
        throw new AssertionError("no chip " + name);
    }

    @Test
    public void theApplicationsTabListsThemWithTheirStatusAndTheChipsFilterIt() {
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        ((BottomNavigationView) dash.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_applications);
        idleUntil(() -> dash.findViewById(R.id.rcv_applist) != null);
        RecyclerView list = dash.findViewById(R.id.rcv_applist);
        RecyclerView chips = dash.findViewById(R.id.applicationobStatusRecyclerView);
        // Six status chips, starting with "All", and both applications must be bound before any
        // row is read.
        idleUntil(() -> count(chips) == 6 && count(list) == 2);
        assertEquals("All", text(row(chips, 0), R.id.textView));
        // The vacancy application, inserted second, comes first, so the list is newest first.
        View newest = row(list, 0);
        assertEquals("Accountant", text(newest, R.id.txtjob_position));
        assertEquals("Interview Scheduled", text(newest, R.id.tvjobstatus));
        // The interview date and time are joined with one space.
        assertEquals("2030-01-15 11:00 AM", text(newest, R.id.tvintDate));
        // interview_type_id "1" is shown as "In person".
        assertEquals("In person", text(newest, R.id.tvintType));
        assertEquals("Applied", text(row(list, 1), R.id.tvjobstatus));

        chip(chips, "Applied").performClick();
        // The "Applied" chip keeps only the status "1" application, which is the walk-in.
        idleUntil(() -> count(list) == 1 && "Applied".equals(text(row(list, 0), R.id.tvjobstatus)));
        row(list, 0).findViewById(R.id.cardViewClick).performClick();
        Intent open = opened(dash);
        assertEquals(ViewDetailsActivity.class.getName(), open.getComponent().getClassName());
        // A walk-in row opens ViewDetailsActivity with the job's id as walkin_id.
        assertEquals(Integer.parseInt(Store.text(walkinApplication, "job_id")), open.getIntExtra("walkin_id", -1));

        chip(chips, "Rejected").performClick();
        // No application is rejected, so the list empties and the empty view with its message
        // appears.
        idleUntil(() -> count(list) == 0 && dash.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals("No applications found", shown(dash, R.id.txtMsg));
    }

    @Test
    public void myApplicationsOpensAStandardJobByItsId() {
        MyApplicationsActivity screen = Robolectric.buildActivity(MyApplicationsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcv_applist);
        idleUntil(() -> count(list) == 2);
        // Row 0 is the newer vacancy application, which opens the standard job screen; the id is
        // still passed as walkin_id.
        row(list, 0).findViewById(R.id.cardViewClick).performClick();
        Intent open = opened(screen);
        assertEquals(StandardJobDetailViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(Integer.parseInt(Store.text(interview, "job_id")), open.getIntExtra("walkin_id", -1));
    }

    @Test
    public void theInterviewNoticeShowsTheApplicationAndItsInterview() {
        // An unread notification for the seeker that points at the interview application.
        JsonObject notice = new JsonObject();
        notice.addProperty("user_id", Store.text(seeker, "id"));
        notice.addProperty("name", "Interview_Notice");
        notice.addProperty("application_id", Store.text(interview, "id"));
        notice.addProperty("is_read", "0");
        backend.store.insert("notifications", notice);
        // As NotificationFragment opens it for an "Interview_Notice".
        Intent intent = new Intent().putExtra("app_id", Store.text(interview, "id"))
                .putExtra("notif_id", Store.text(notice, "id"));
        InterviewNoticeActivity screen = Robolectric.buildActivity(InterviewNoticeActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        // The status text is the sign that the notice's reply has filled the screen.
        idleUntil(() -> "Interview Scheduled".equals(text(root, R.id.tvStatus)));
        assertEquals("Shree Traders Pune", text(root, R.id.txtcompany_name));
        assertEquals("Accountant", text(root, R.id.txtjob_position));
        assertEquals("2030-01-02", text(root, R.id.txtDate));
        assertEquals("In person", text(root, R.id.tvintType));
        assertEquals("2030-01-15 11:00 AM", text(root, R.id.tvintDate));
        // The contact and address come from the job's contact_no and interview_address, not from
        // the application.
        assertEquals("9822012345", text(root, R.id.tvintContact));
        assertEquals("FC Road, Pune", text(root, R.id.tvintAddress));
        // Opening the notice marks its notification read; the write is asynchronous, hence the
        // wait.
        idleUntil(() -> "1".equals(Store.text(notice, "is_read")));

        screen.findViewById(R.id.btnViewjob).performClick();
        Intent open = opened(screen);
        assertEquals(StandardJobDetailViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(Integer.parseInt(Store.text(interview, "job_id")), open.getIntExtra("walkin_id", -1));

        // Left before its reply arrives, the notice fills nothing.
        leaveBeforeTheReply(InterviewNoticeActivity.class, intent);
    }
}
