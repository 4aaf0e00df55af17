/*
 * Exercises the inward, outward and stock log screens and the vacancy list against rows placed
 * straight into the backend's store. A profile-type-2 user is signed in before each test, and its
 * id is kept so entries can belong to that user or to someone else. The forms fill five spinners
 * from the backend. listsLoaded waits until each spinner holds three items, and choose sets all
 * five by position in SPINNERS order. A successful save must start MainActivity, after which the
 * tests read the stored row to check what was written or updated.
 */
package com.dramebex.pacificConnect.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.BackendTest;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.InwardLog;
import com.dramebex.pacificConnect.activity.InwardLogReport;
import com.dramebex.pacificConnect.activity.MainActivity;
import com.dramebex.pacificConnect.activity.OutwardLog;
import com.dramebex.pacificConnect.activity.OutwardLogReport;
import com.dramebex.pacificConnect.activity.StockReport;
import com.dramebex.pacificConnect.activity.VacancyActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

/** The logs module (nothing in the app opens its reports; each test starts where the module does). */
public class LogsTest extends BackendTest {

    /**
     * The form's five spinners, in the order choose applies positions; listsLoaded waits on the
     * same set.
     */
    private static final int[] SPINNERS = {R.id.spinner_godown, R.id.spinner_gate_number,
            R.id.spinner_division, R.id.spinner_stack_location, R.id.spinner_product};
    /**
     * Id of the signed-in user, matched against user_id on stored rows.
     */
    private String staff;

    /**
     * Runs before every test, so each screen starts with a session.
     */
    @Before
    public void signIn() {
        JsonObject user = user("9000000004", "secret4", "2");
        // Screens.signIn stores this same id as USER_ID, so entries given it count as the
        // signed-in user's own.
        staff = user.get("id").getAsString();
        Screens.signIn(context, user);
    }

    /** Records a dispatch: the five lists load, the form and the stand-in check it, the save opens the logs home. */
    @Test
    public void recordAnOutwardLog() {
        OutwardLog form = Robolectric.buildActivity(OutwardLog.class).setup().get();
        listsLoaded(form);
        // Submitting with nothing chosen fails on the first spinner, the godown.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("Select Godown", lastToast());

        // Positions are zero-based, and each list has three items, so 2 picks a list's last item.
        // The saved row later shows godown and product at position 2 stored as id 2.
        choose(form, 2, 1, 2, 1, 2);
        ((EditText) form.findViewById(R.id.edt_batchno)).setText("B-7");
        ((EditText) form.findViewById(R.id.edt_qty)).setText("0");
        // A zero quantity passes the spinner checks but is refused. The test waits for that toast,
        // then confirms no screen was started.
        form.findViewById(R.id.btn_submit).performClick();
        idleUntil(() -> "Enter a valid quantity".equals(lastToast()));
        assertNull(shadowOf(form).getNextStartedActivity());

        ((EditText) form.findViewById(R.id.edt_qty)).setText("25");
        // With quantity 25 the save succeeds and the form starts MainActivity.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(form).getComponent().getClassName());
        assertEquals("Log saved successfully", lastToast());
        // This is the only outward row in the store, so index 0 is the one just saved.
        JsonObject saved = backend.store.all("outward_logs").get(0);
        assertEquals(staff, saved.get("user_id").getAsString());
        assertEquals("2", saved.get("godown_id").getAsString());
        assertEquals("2", saved.get("productid").getAsString());
        assertEquals("25", saved.get("dispatch_prod_qty").getAsString());
    }

    /** The inward log lists the user's own entries; one opens in the inward form, which updates it. */
    @Test
    public void inwardLogListsTheEntriesAndOneIsUpdated() {
        // The second entry belongs to another user id, so a count of 1 shows the report leaves
        // foreign rows out.
        JsonObject mine = entry("inward_logs", staff, "1", "inward_prod_qty", "40");
        entry("inward_logs", "999", "2", "inward_prod_qty", "5");
        InwardLogReport report = Robolectric.buildActivity(InwardLogReport.class).setup().get();
        RecyclerView list = report.findViewById(R.id.rcv_visit);
        idleUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        // The row is found by its product label, so product id 1 must appear under its name in the
        // row text.
        Screens.tap(report, "Product : Cement bag 50 kg");
        Intent intent = nextStarted(report);
        assertEquals(InwardLog.class.getName(), intent.getComponent().getClassName());

        InwardLog form = Robolectric.buildActivity(InwardLog.class, intent).setup().get();
        // The submit label turning to Update is awaited before any field is read.
        idleUntil(() -> "Update".contentEquals(((TextView) form.findViewById(R.id.btn_submit)).getText()));
        assertEquals("40", ((EditText) form.findViewById(R.id.edt_qty)).getText().toString());
        // Division id 2 from entry() shows as spinner position 2.
        assertEquals(2, ((Spinner) form.findViewById(R.id.spinner_division)).getSelectedItemPosition());
        ((EditText) form.findViewById(R.id.edt_qty)).setText("45");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(form).getComponent().getClassName());
        // The row returned by insert now holds 45, and the count staying at 2 shows that the save
        // changed a row rather than adding one.
        assertEquals("45", mine.get("inward_prod_qty").getAsString());
        assertEquals(2, backend.store.all("inward_logs").size());
    }

    /** The outward report opens an entry in the outward form, which loads it for an update. */
    @Test
    public void outwardReportOpensAnEntryToEdit() {
        entry("outward_logs", staff, "2", "dispatch_prod_qty", "30");
        OutwardLogReport report = Robolectric.buildActivity(OutwardLogReport.class).setup().get();
        RecyclerView list = report.findViewById(R.id.rcv_visit);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        Screens.tap(report, "Quantity : 30");
        Intent intent = nextStarted(report);
        assertEquals(OutwardLog.class.getName(), intent.getComponent().getClassName());

        OutwardLog form = Robolectric.buildActivity(OutwardLog.class, intent).setup().get();
        listsLoaded(form);
        // Two extra seconds of main-looper time let delayed posts run before the Update label is
        // awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        idleUntil(() -> "Update".contentEquals(((TextView) form.findViewById(R.id.btn_submit)).getText()));
        assertEquals("30", ((EditText) form.findViewById(R.id.edt_qty)).getText().toString());
        // Product id 2 lands at spinner position 2.
        assertEquals(2, ((Spinner) form.findViewById(R.id.spinner_product)).getSelectedItemPosition());
    }

    /** The stock report: per product, what came in, what went out and what is left. */
    @Test
    public void stockReportShowsWhatIsLeft() {
        entry("inward_logs", staff, "1", "inward_prod_qty", "100");
        entry("outward_logs", staff, "1", "dispatch_prod_qty", "30");
        StockReport report = Robolectric.buildActivity(StockReport.class).setup().get();
        RecyclerView list = report.findViewById(R.id.rcv_visit);
        // With 100 in and 30 out for product 1, the report has one row, whose stock is 100 minus
        // 30, or 70.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Layout is needed so the row exists as child 0 before it is read.
        Screens.layout(report);
        assertEquals("Stock : 70", ((TextView) list.getChildAt(0).findViewById(R.id.txt_stock)).getText().toString());
    }

    /** The logs home's Vacancy card lists the open vacancies that recruiters posted. */
    @Test
    public void vacancyListShowsAPostedJob() throws Exception {
        // job_position_id 1 must be shown by its position name, and the row joins position,
        // company and city into one title.
        JsonObject job = new JsonObject();
        job.addProperty("job_position_id", 1);
        job.addProperty("company_name", "Shree Traders");
        job.addProperty("city_id", "Pune");
        job.addProperty("job_status_id", 2);
        backend.store.insert("jobs", job);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.card_vacancy).performClick();
        // The Intent the card started is checked and built into the vacancy screen.
        VacancyActivity vacancies = open(VacancyActivity.class, Screens.started(home));
        RecyclerView list = vacancies.findViewById(R.id.rcv_visit);
        idleUntil(() -> count(list) == 1);
        assertEquals("Sales Executive at Shree Traders, Pune", text(row(list, 0), R.id.txt_title));
    }

    /** A saved entry as the add scripts store it (every list's item 1 but division 2). */
    private JsonObject entry(String table, String userId, String product, String qtyKey, String qty) {
        // Sets every id field so a form opened on this row can select each spinner; the row
        // returned by insert is kept by callers for later checks.
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("godown_id", "1");
        row.addProperty("gate_numberid", "1");
        row.addProperty("divisionid", "2");
        row.addProperty("stack_locationid", "1");
        row.addProperty("productid", product);
        row.addProperty("date", "3-2-2025");
        row.addProperty(qtyKey, qty);
        row.addProperty("batch_no", "B-1");
        return backend.store.insert(table, row);
    }

    /**
     * Returns only once all five spinners have adapters with exactly three items; a missing
     * adapter or any other count keeps it waiting.
     */
    private static void listsLoaded(Activity form) {
        idleUntil(() -> {
            for (int id : SPINNERS) {
                Spinner s = form.findViewById(id);
                if (s.getAdapter() == null || s.getAdapter().getCount() != 3) return false;
            }
            return true;
        });
    }

    /**
     * positions needs at least as many entries as SPINNERS. After setting, it lays out and idles
     * the main looper so the spinners' selection callbacks run before the next step.
     */
    private static void choose(Activity form, int... positions) {
        for (int i = 0; i < SPINNERS.length; i++) ((Spinner) form.findViewById(SPINNERS[i])).setSelection(positions[i]);
        Screens.layout(form);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
