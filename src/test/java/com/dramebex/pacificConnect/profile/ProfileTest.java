/*
 * Robolectric tests that drive the later CV steps and the profile screens by tapping real views,
 * against the base class's backend and its store. Each test first calls seeker() (or creates a
 * recruiter) so the session prefs name a signed-in user. It then inserts any CV rows it needs with
 * row() and opens a screen with open() or start(). Helpers tap views, pick rows from dialog sheets
 * and wait with idleUntil for asynchronous loads. Checks fall on toasts, list counts, stored rows
 * and, through follow(), the activity started next.
 */
package com.dramebex.pacificConnect.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.BackendTest;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.AddAwardActivity;
import com.dramebex.pacificConnect.activity.AddHobbiesActivity;
import com.dramebex.pacificConnect.activity.AwardExpActivity;
import com.dramebex.pacificConnect.activity.HobbiesExpActivity;
import com.dramebex.pacificConnect.activity.JobSeekerProfileEditActivity;
import com.dramebex.pacificConnect.activity.JobseekerProfileActivity;
import com.dramebex.pacificConnect.activity.MyProfileEditActivity;
import com.dramebex.pacificConnect.activity.LanguageFresherActivity;
import com.dramebex.pacificConnect.activity.LanguageSelectionActivit;
import com.dramebex.pacificConnect.activity.ReferenceActivity;
import com.dramebex.pacificConnect.activity.ReferenceFresherActivity;
import com.dramebex.pacificConnect.activity.ReferenceListActivity;
import com.dramebex.pacificConnect.activity.SignatureActivity;
import com.dramebex.pacificConnect.activity.SkillsActivity;
import com.dramebex.pacificConnect.model.IdRequestModel;
import com.dramebex.pacificConnect.model.RecruiterProfileResponseModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The CV's second half (languages, skills, hobbies, awards, references, signature
 * and the CV's link) and the job seeker's profile hub with its edit screen.
 */
public class ProfileTest extends BackendTest {

    /**
     * Set only by seeker(); row() copies it into every entry, so seeker() must run before any
     * row() call or the entries carry a null user id.
     */
    private String userId;

    /** A job seeker as sign-up stores one, signed in as sign-in leaves the session. */
    private JsonObject seeker() {
        // The third argument matches the loginType written to prefs below: "2" for this job
        // seeker, "1" in the recruiter test.
        JsonObject u = user("9876500001", "secret1", "2");
        u.addProperty("name", "Asha Patil");
        u.addProperty("candidate_name", "Asha Patil");
        u.addProperty("dob", "12-05-1998");
        u.addProperty("gender_id", "2");
        u.addProperty("city_id", "Pune");
        u.addProperty("locality_id", "Kothrud");
        // The id is read back from the created user so that the prefs, the CV rows and the store
        // queries in the tests all refer to the same account.
        userId = u.get("id").getAsString();
        // The screens read the signed-in user from these keys; mobile_no is what the edit screen
        // later shows in its read-only mobile field.
        prefs().edit().putString("USER_ID", userId).putString("loginType", "2").putBoolean("isLoggedIn", true)
                .putString("mobile_no", "9876500001").apply();
        // Tests add fields such as email or profile_photo to the returned object after the call,
        // and the recruiter test reads saved edits back from its own returned object, so these are
        // the objects the backend reads and writes.
        return u;
    }

    /** A CV entry as the stand-in keeps it after the step's add script. */
    private void row(String table, String... keyValues) {
        // userid is added before the pairs, so a "userid" pair would overwrite it;
        // row("cv_skills", "skill_id", "2") stores {userid: <id>, skill_id: "2"}.
        JsonObject row = new JsonObject();
        row.addProperty("userid", userId);
        // The arguments are taken in key, value order; an odd count makes the last keyValues[i +
        // 1] run past the array and throw.
        for (int i = 0; i < keyValues.length; i += 2) row.addProperty(keyValues[i], keyValues[i + 1]);
        backend.store.insert(table, row);
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist and its
     * first requests have been sent when this returns.
     */
    private static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private <T extends Activity> T open(Class<T> screen) {
        // Starts the screen with an intent that carries no extras; start() is used directly
        // wherever the controller is needed later for pause and resume.
        return start(screen, new Intent(context, screen)).get();
    }

    /** The screen the activity opened next, checked and started as the app starts it. */
    private static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> screen) {
        // The same intent the app built is started, so any extras it put on the intent reach the
        // next screen unchanged.
        Intent next = nextStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    /**
     * Depth-first search for the first TextView whose trimmed text equals the whole string,
     * EditTexts included; a label such as "Name: X" must be matched with its prefix. Returns null
     * when nothing matches.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A dismissed dialog counts as none, so a closed sheet is never searched again.
     */
    private static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** Taps a clickable view (a check box), else the RecyclerView row that holds it. */
    private static void tapRow(View view) {
        // Climbs until it finds a clickable view or the item view that is the direct child of the
        // RecyclerView; that item view is what takes the tap.
        View row = view;
        while (!row.isClickable() && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
    }

    /** Opens a picker sheet with the trigger and taps the row with the text once it shows. */
    private static void pick(View trigger, String text) {
        // found is a one-element array because the lambda cannot assign a local; idleUntil keeps
        // idling until the sheet is showing and its asynchronously loaded rows contain the text.
        trigger.performClick();
        View[] found = new View[1];
        idleUntil(() -> dialogView() != null && (found[0] = find(dialogView(), text)) != null);
        tapRow(found[0]);
    }

    /** Taps the trash icon of the list row that shows the text. */
    private static void tapDelete(View list, String text) {
        // Waits for the row to load, then climbs to its item view so that imgDelete is looked up
        // inside that row and not in another row.
        idleUntil(() -> find(list, text) != null);
        View row = find(list, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.imgDelete).performClick();
    }

    private static String saved(JsonObject row, String key) {
        // A missing row gives null, so the caller's assertEquals fails on the value instead of
        // throwing here.
        return row == null ? null : row.get(key).getAsString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * -1 while no adapter is set, so waiting for 0 waits until the list has loaded and is empty,
     * not merely until it exists.
     */
    private static int rows(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Used for the month and year sheets: the sheet's select button is tapped as soon as it shows,
     * so whatever value the sheet preselects is taken.
     */
    private static void select(View trigger) {
        trigger.performClick();
        idleUntil(() -> dialogView() != null && dialogView().findViewById(R.id.select_button) != null);
        dialogView().findViewById(R.id.select_button).performClick();
    }

    /**
     * The add has completed when the language field is cleared for the next entry and the list
     * shows the expected count; checking both avoids reading a half-updated screen.
     */
    private void addLanguage(Activity a, String language, String level, int expected) {
        pick(a.findViewById(R.id.txtLanguage), language);
        pick(a.findViewById(R.id.txtLevel), level);
        click(a, R.id.btn_addNew);
        idleUntil(() -> text(a, R.id.txtLanguage).isEmpty() && rows(a, R.id.rv_Language) == expected);
    }

    @Test
    public void languagesTakeALanguageThenItsLevelTwoToFourWithoutDuplicates() {
        // A level may not be chosen before a language, one language is too few to submit, and the
        // same language with the same level is refused as a duplicate.
        seeker();
        LanguageSelectionActivit a = open(LanguageSelectionActivit.class);
        idleUntil(() -> rows(a, R.id.rv_Language) == 0);
        click(a, R.id.txtLevel);
        assertEquals("Please Select Language First", lastToast());

        addLanguage(a, "English", "Fluent", 1);
        click(a, R.id.btn_submit);
        assertEquals("Please add at least two Languages", lastToast());
        pick(a.findViewById(R.id.txtLanguage), "English");
        pick(a.findViewById(R.id.txtLevel), "Fluent");
        click(a, R.id.btn_addNew);
        assertEquals("Language already added", lastToast());

        addLanguage(a, "Hindi", "Beginner", 2);
        // Each add is saved at once, one row per language, not when the step is submitted.
        assertEquals(2, backend.store.where("cv_languages", "userid", userId).size());
        click(a, R.id.btn_submit);
        follow(a, SkillsActivity.class);
    }

    @Test
    public void aFifthLanguageIsRefusedAndTheTrashIconDeletes() {
        seeker();
        // Four stored languages fill the screen's limit; the delete below shows that language id
        // "1" is listed as "English".
        for (String language : new String[]{"1", "2", "3", "4"}) row("cv_languages", "language", language, "level", "3");
        LanguageSelectionActivit a = open(LanguageSelectionActivit.class);
        idleUntil(() -> rows(a, R.id.rv_Language) == 4);
        pick(a.findViewById(R.id.txtLanguage), "Marathi");
        pick(a.findViewById(R.id.txtLevel), "Native");
        click(a, R.id.btn_addNew);
        assertEquals("You can add maximum 4 Language's", lastToast());

        tapDelete(a.findViewById(R.id.rv_Language), "English");
        // Both the store and the list must drop to three, so the trash icon deletes on the backend
        // and refreshes the list.
        idleUntil(() -> backend.store.all("cv_languages").size() == 3 && rows(a, R.id.rv_Language) == 3);
        assertNull(backend.store.find("cv_languages", "language", "1"));
    }

    @Test
    public void skillsArePickedFromThePositionsSkillsAndNextNeedsTwo() {
        seeker();
        prefs().edit().putString("position_id", "2").apply(); // Accountant, as the job profile step keeps it
        SkillsActivity a = open(SkillsActivity.class);
        // An empty list has to be showing before continue is tapped, so the toast comes from the
        // empty-list check and not from a screen that has not loaded.
        idleUntil(() -> rows(a, R.id.rv_Skills) == 0);
        click(a, R.id.btn_continue);
        assertEquals("Add Your Skills First", lastToast());

        // The skills sheet allows several choices: the first pick checks MS Excel, Tally is
        // checked in the same sheet, and the sheet's own continue saves both.
        pick(a.findViewById(R.id.txtLanguage), "MS Excel");
        tapRow(find(dialogView(), "Tally"));
        dialogView().findViewById(R.id.btn_continue).performClick();
        idleUntil(() -> rows(a, R.id.rv_Skills) == 2);
        assertEquals(2, backend.store.where("cv_skills", "userid", userId).size());

        // After the delete only one skill is stored, and continue checks the count, turning back
        // anything below two.
        tapDelete(a.findViewById(R.id.rv_Skills), "MS Excel");
        idleUntil(() -> rows(a, R.id.rv_Skills) == 1);
        click(a, R.id.btn_continue);
        assertEquals("Please add at least two Skills", lastToast());
        assertEquals(1, backend.store.where("cv_skills", "userid", userId).size());
    }

    @Test
    public void withTwoSkillsNextGoesToHobbiesAndAnEmptyPickIsTurnedBack() {
        seeker();
        prefs().edit().putString("position_id", "2").apply();
        // Two skills already stored are enough for the screen's continue. The two taps in the
        // sheet leave it with no selection, which the sheet's continue turns back with a toast.
        row("cv_skills", "skill_id", "2");
        row("cv_skills", "skill_id", "3");
        SkillsActivity a = open(SkillsActivity.class);
        idleUntil(() -> rows(a, R.id.rv_Skills) == 2);
        pick(a.findViewById(R.id.txtLanguage), "MS Excel");
        tapRow(find(dialogView(), "Tally"));
        dialogView().findViewById(R.id.btn_continue).performClick();
        assertEquals("Please Select Skill's", lastToast());
        click(a, R.id.btn_continue);
        follow(a, HobbiesExpActivity.class);
    }

    @Test
    public void hobbiesNeedTwoThenAnAwardIsAddedWithItsTypeCityMonthAndYear() {
        seeker();
        HobbiesExpActivity hobbies = open(HobbiesExpActivity.class);
        // Any two of the hobby fields satisfy the rule; fields one and three are used to show they
        // need not be adjacent.
        type(hobbies, R.id.edthobby1, "Chess");
        click(hobbies, R.id.btnSave);
        assertEquals("Please fill at least two hobbies", lastToast());
        type(hobbies, R.id.edthobby3, "Cycling");
        click(hobbies, R.id.btnSave);
        ActivityController<AwardExpActivity> awards = follow(hobbies, AwardExpActivity.class);
        // The step stores each field in its own column, so the second hobby typed lands in hobby3.
        assertEquals("Cycling", saved(backend.store.find("cv_hobbies", "userid", userId), "hobby3"));

        AwardExpActivity list = awards.get();
        // The award list must load empty before submit, so the toast comes from the
        // at-least-one-award check.
        idleUntil(() -> rows(list, R.id.recycler_view) == 0);
        click(list, R.id.btn_submit);
        assertEquals("Please add at least one Award", lastToast());
        click(list, R.id.btnAdd);
        AddAwardActivity add = follow(list, AddAwardActivity.class).get();
        click(add, R.id.btn_submit);
        assertEquals("Please enter competition name", lastToast());
        type(add, R.id.edtCompetitionName, "State chess open");
        pick(add.findViewById(R.id.text_competition_type), "Sports");
        pick(add.findViewById(R.id.txt_city), "Pune");
        select(add.findViewById(R.id.et_from_month1));
        select(add.findViewById(R.id.et_from_year1));
        click(add, R.id.btn_submit);
        // The add screen saves, shows its toast and finishes only after the backend replies, so
        // the test waits for finishing before checking the toast.
        idleUntil(add::isFinishing);
        assertEquals("Award added successfully", lastToast());

        // The list screen stays alive while the add screen runs, so pausing and resuming it is
        // what makes it load the new award again.
        awards.pause().resume();
        idleUntil(() -> rows(list, R.id.recycler_view) == 1);
        // The row label carries the competition type's name, not the stored value.
        assertNotNull(find(list.findViewById(R.id.recycler_view), "Type: Sports"));
        click(list, R.id.btn_submit);
        follow(list, ReferenceListActivity.class);
    }

    @Test
    public void theFresherPathGoesFromLanguagesToItsReferencesAndTrashIconsDelete() {
        seeker();
        // Two languages, one award and one reference are stored first, so every fresher step has
        // data on entry and the trash icons have rows to delete.
        row("cv_languages", "language", "1", "level", "3");
        row("cv_languages", "language", "3", "level", "4");
        row("cv_awards", "competition_name", "Science fair", "competition_type", "2", "city", "Pune",
                "month", "March", "year", "2019");
        row("cv_references", "name", "Meera Joshi", "occupation", "Teacher", "company", "City School",
                "mobile", "9822000002", "city", "Pune");
        LanguageFresherActivity languages = open(LanguageFresherActivity.class);
        idleUntil(() -> rows(languages, R.id.rv_Language) == 2);
        click(languages, R.id.btn_submit);
        AddHobbiesActivity hobbies = follow(languages, AddHobbiesActivity.class).get();
        type(hobbies, R.id.edthobby1, "Chess");
        type(hobbies, R.id.edthobby2, "Music");
        click(hobbies, R.id.btnSave);
        AwardExpActivity awards = follow(hobbies, AwardExpActivity.class).get();
        // The match is on the whole label, including the space before the colon.
        tapDelete(awards.findViewById(R.id.recycler_view), "Competition : Science fair");
        idleUntil(() -> rows(awards, R.id.recycler_view) == 0);
        assertTrue(backend.store.where("cv_awards", "userid", userId).isEmpty());
        // Skipping from awards leads to the fresher reference list, which differs from the
        // reference list that the award step's submit opens.
        click(awards, R.id.btnSkip);
        ReferenceFresherActivity references = follow(awards, ReferenceFresherActivity.class).get();
        tapDelete(references.findViewById(R.id.rv_Reference), "Name: Meera Joshi");
        // The delete toast marks the end of the backend call; the list and store checks that
        // follow rely on having waited for it.
        idleUntil(() -> "Deleted successfully".equals(lastToast()));
        assertEquals(0, rows(references, R.id.rv_Reference));
        assertTrue(backend.store.where("cv_references", "userid", userId).isEmpty());
    }

    @Test
    public void referencesAreAddedEditedAndTwoLeadToTheSignature() {
        seeker();
        // The controller is kept because the list must be paused and resumed to reload after each
        // add or edit.
        ActivityController<ReferenceListActivity> screen = start(ReferenceListActivity.class,
                new Intent(context, ReferenceListActivity.class));
        ReferenceListActivity list = screen.get();
        idleUntil(() -> rows(list, R.id.rv_Reference) == 0);
        click(list, R.id.btn_submit);
        assertEquals("Add Your Reference First", lastToast());

        click(list, R.id.btn_addNew);
        ReferenceActivity add = follow(list, ReferenceActivity.class).get();
        click(add, R.id.btn_submit);
        // A missing name is shown as an error on the field itself, not as a toast.
        assertEquals("Please Add Name", ((EditText) add.findViewById(R.id.txtFullname)).getError().toString());
        type(add, R.id.txtFullname, "Ravi Kulkarni");
        type(add, R.id.txtOccupation, "Manager");
        type(add, R.id.txtCompanyName, "Kulkarni Traders");
        type(add, R.id.txtPhone, "9822000001");
        pick(add.findViewById(R.id.txtCity), "Mumbai");
        click(add, R.id.btn_submit);
        idleUntil(add::isFinishing);
        // The list screen stays alive while the add screen runs, so it is paused and resumed to
        // load the new reference.
        screen.pause().resume();
        idleUntil(() -> rows(list, R.id.rv_Reference) == 1);
        click(list, R.id.btn_submit);
        assertEquals("Please add at least two Reference's", lastToast());

        // The card opens the reference for editing, with its saved values.
        tapRow(find(list.findViewById(R.id.rv_Reference), "Name: Ravi Kulkarni"));
        ReferenceActivity edit = follow(list, ReferenceActivity.class).get();
        assertEquals("Manager", text(edit, R.id.txtOccupation));
        assertEquals("Kulkarni Traders", text(edit, R.id.txtCompanyName));
        type(edit, R.id.txtOccupation, "Owner");
        pick(edit.findViewById(R.id.txtCity), "Pune");
        click(edit, R.id.btn_submit);
        idleUntil(edit::isFinishing);
        // Only one reference exists at this point, so find() returns the edited entry: the edit
        // updated it in place, and the company left untouched kept its value.
        JsonObject saved = backend.store.find("cv_references", "userid", userId);
        assertEquals("Owner", saved(saved, "occupation"));
        assertEquals("Kulkarni Traders", saved(saved, "company"));
        assertEquals("Pune", saved(saved, "city"));

        // A second reference is inserted straight into the store; the resume below shows it
        // together with the edited one.
        row("cv_references", "name", "Meera Joshi", "occupation", "Teacher", "company", "City School",
                "mobile", "9822000002", "city", "Pune");
        screen.pause().resume();
        idleUntil(() -> rows(list, R.id.rv_Reference) == 2);
        assertNotNull(find(list.findViewById(R.id.rv_Reference), "Occupation: Owner"));
        click(list, R.id.btn_addNew);
        // With two references the add button is refused, so two is both the minimum to submit and
        // the maximum.
        assertEquals("You can add maximum 2 Reference's", lastToast());
        click(list, R.id.btn_submit);
        follow(list, SignatureActivity.class);
    }

    /** A stroke across the pad: down, moves, up. */
    private static void sign(View pad) {
        // Every event shares down time t and comes 30 ms after the last; x steps 40, 90, 140, 190
        // and y alternates 40, 65, so the stroke has length and the pad records ink.
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30L * i, actions[i], 40 + 50 * i, 40 + 25 * (i % 2), 0));
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone screen, tall enough for the pad under the step's texts
    public void theSignatureIsSavedWithItsDateAndTheCvsLinkComesBack() {
        // The email is added to the stored user so that it has to appear in the generated PDF.
        seeker().addProperty("email", "asha@example.com");
        row("cv_education", "degree", "B.Com", "college", "Fergusson College", "passingyear", "2020");
        row("cv_languages", "language", "1", "level", "3");
        row("cv_skills", "skill_id", "2");
        row("cv_references", "name", "Meera Joshi", "occupation", "Teacher", "company", "City School",
                "mobile", "9822000002", "city", "Pune");
        SignatureActivity a = open(SignatureActivity.class);
        // The screen fills its date field with today's date in dd-MM-yyyy, formatted here in the
        // same default locale.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        assertEquals(today, text(a, R.id.txt_datepick));
        click(a, R.id.save_button);
        // With an empty pad, save is refused before any upload.
        assertEquals("Please sign inside the box", lastToast());

        sign(a.findViewById(R.id.signature_pad));
        click(a, R.id.save_button);
        // The finished CV is reported as a link to the stored PDF, and the dialog has shown once
        // that link text appears in it.
        String link = backend.fileUrl("cv_" + userId + ".pdf");
        idleUntil(() -> dialogView() != null && find(dialogView(), link) != null);

        // The store keeps uploaded and generated files by name; the signature image must not be
        // empty.
        assertTrue(backend.store.files.get("signature_" + userId + ".png").length > 0);
        // ISO-8859-1 maps each byte to one char, so binary PDF content decodes without loss; PDF
        // string literals escape parentheses, which are unescaped so "English (Fluent)" can be
        // matched as plain text.
        String pdf = new String(backend.store.files.get("cv_" + userId + ".pdf"), StandardCharsets.ISO_8859_1)
                .replace("\\(", "(").replace("\\)", ")");
        // The file must begin with the PDF 1.4 header and end with the end-of-file marker.
        assertTrue(pdf.startsWith("%PDF-1.4") && pdf.endsWith("%%EOF\n"));
        // Language "1" at level "3" has to print as "English (Fluent)" and skill "2" as "MS
        // Excel"; each line is passed as the assertion message so a failure names the missing
        // text.
        for (String line : new String[]{"Asha Patil", "asha@example.com", "Fergusson College", "English (Fluent)",
                "MS Excel", "Meera Joshi", "Date: " + today}) {
            assertTrue(line, pdf.contains(line));
        }
        // Generating the CV also marks the user, stored as the string "true".
        assertEquals("true", saved(backend.store.byId("users", userId), "resume_generated"));
    }

    @Test
    public void theHubShowsTheProfileAndItsEditSavesTheChanges() {
        seeker().addProperty("profile_photo", "asha.jpg");
        // Left before its reply arrives, the hub loads no photo.
        leaveBeforeTheReply(JobseekerProfileActivity.class, new Intent());
        JobseekerProfileActivity hub = open(JobseekerProfileActivity.class);
        // The hub fills in after its profile request returns, so the test waits for the name
        // before checking the other fields.
        idleUntil(() -> "Asha Patil".equals(text(hub, R.id.txtUserName)));
        assertEquals("12-05-1998", text(hub, R.id.txtDOB));
        assertEquals("Pune", text(hub, R.id.txtCity));
        assertEquals("Kothrud", text(hub, R.id.txtLocality));
        // The stored gender_id "2" is shown by its name, not its id.
        assertEquals("Female", text(hub, R.id.txtGender));

        click(hub, R.id.btn_edit_profile);
        JobSeekerProfileEditActivity edit = follow(hub, JobSeekerProfileEditActivity.class).get();
        assertEquals("9876500001", text(edit, R.id.edtmobile));
        click(edit, R.id.edtdob);
        // Tapping the date field opens a DatePickerDialog; Calendar.MARCH is month 2 counted from
        // zero, so the field reads 05-03-1997 afterwards.
        DatePickerDialog dob = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dob.updateDate(1997, Calendar.MARCH, 5);
        dob.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work that the dialog's button posts before the next
        // field is typed.
        shadowOf(Looper.getMainLooper()).idle();
        type(edit, R.id.edtemail, "asha@example.com");
        type(edit, R.id.edtAddress, "12 Hill Road");
        pick(edit.findViewById(R.id.cityText), "Mumbai");
        // The locality sheet opened after the city pick; typing into its search field filters the
        // list, and Andheri appears once the filtered rows have loaded.
        View sheet = dialogView();
        ((EditText) sheet.findViewById(R.id.search_city)).setText("And");
        View[] andheri = new View[1];
        idleUntil(() -> (andheri[0] = find(sheet, "Andheri")) != null);
        tapRow(andheri[0]);
        // The position sheet allows several choices: Accountant is checked, Receptionist added,
        // and btnSelect confirms both.
        pick(edit.findViewById(R.id.txtJobPosition), "Accountant");
        tapRow(find(dialogView(), "Receptionist"));
        dialogView().findViewById(R.id.btnSelect).performClick();
        pick(edit.findViewById(R.id.txtExpType), "Experienced");
        pick(edit.findViewById(R.id.txtExp), "1-3 years");
        click(edit, R.id.btn_login);

        // Saving starts the hub again, and it shows the profile as the backend now stores it.
        JobseekerProfileActivity after = follow(edit, JobseekerProfileActivity.class).get();
        idleUntil(() -> "asha@example.com".equals(text(after, R.id.txtEmail)));
        assertEquals("05-03-1997", text(after, R.id.txtDOB));
        assertEquals("12 Hill Road", text(after, R.id.txtAddress));
        assertEquals("Mumbai", text(after, R.id.txtCity));
        assertEquals("Andheri", text(after, R.id.txtLocality));
        // Only containment is checked, so the order in which the positions are joined is not fixed
        // by this test.
        assertTrue(text(after, R.id.txtJobPosition).contains("Accountant"));
        assertTrue(text(after, R.id.txtJobPosition).contains("Receptionist"));
        assertEquals("Experienced", text(after, R.id.txtExpType));
        assertEquals("1-3 years", text(after, R.id.txtExp));
    }

    @Test
    public void theEditsCalendarEndsTodayAndItTakesAtMostThreePositions() {
        seeker();
        JobSeekerProfileEditActivity edit = open(JobSeekerProfileEditActivity.class);
        click(edit, R.id.edtdob);
        long now = System.currentTimeMillis();
        // The picker's latest date is set when the dialog opens, so it must lie within the last
        // minute and never ahead of now: the calendar ends today.
        long latest = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMaxDate();
        assertTrue(latest <= now && latest > now - 60_000);

        // Three positions are checked, and the fourth, found through the sheet's search, is
        // refused with a toast and stays unchecked.
        pick(edit.findViewById(R.id.txtJobPosition), "Sales Executive");
        tapRow(find(dialogView(), "Accountant"));
        tapRow(find(dialogView(), "Receptionist"));
        View sheet = dialogView();
        ((EditText) sheet.findViewById(R.id.search_city)).setText("Soft");
        View[] developer = new View[1];
        idleUntil(() -> (developer[0] = find(sheet, "Software Developer")) != null);
        tapRow(developer[0]);
        assertEquals("Max 3 selections allowed", lastToast());
        dialogView().findViewById(R.id.btnSelect).performClick();
        assertFalse(text(edit, R.id.txtJobPosition).contains("Software Developer"));
        // The field joins the chosen positions with ", ", so three parts means exactly three were
        // kept.
        assertEquals(3, text(edit, R.id.txtJobPosition).split(", ").length);
    }

    @Test
    public void theRecruitersEditSavesTheCompanyAndTurnsBackABadMobileNumber() throws Exception {
        // Login type "1" creates a recruiter, and the profile fields below are added to its stored
        // object.
        JsonObject r = user("9876500002", "secret1", "1");
        String id = r.get("id").getAsString();
        String[] profile = {"profile_id", id, "organization_name", "Kulkarni Traders", "contact_person", "Ravi",
                "email", "ravi@example.com", "address", "5 Market Road", "city_id", "Pune", "latitude", "18.5",
                "longitude", "73.8", "company_size", "20", "established_year", "2010"};
        // The fields are taken in key, value order from the array, as in row().
        for (int i = 0; i < profile.length; i += 2) r.addProperty(profile[i], profile[i + 1]);
        prefs().edit().putString("USER_ID", id).putString("loginType", "1").putBoolean("isLoggedIn", true).apply();
        // The extra as the recruiter's profile screen loads it and hands it on.
        RecruiterProfileResponseModel loaded = StartRetrofit.start().create(APIInterface.class)
                .getRecruiter_profile(new IdRequestModel(Integer.parseInt(id))).execute().body();
        Intent intent = new Intent(context, MyProfileEditActivity.class).putExtra("recruiter_response_key", loaded);
        MyProfileEditActivity edit = start(MyProfileEditActivity.class, intent).get();
        assertEquals("Kulkarni Traders", text(edit, R.id.text_organization_name));

        type(edit, R.id.mobile_noText, "98765");
        click(edit, R.id.btnSumbit);
        // Five digits are turned back with an error on the field, and nothing is sent.
        assertEquals("Enter a valid 10-digit mobile number", ((EditText) edit.findViewById(R.id.mobile_noText)).getError().toString());

        type(edit, R.id.mobile_noText, "9876500009");
        type(edit, R.id.text_organization_name, "Kulkarni and Sons");
        pick(edit.findViewById(R.id.industry_type_layout), "Banking");
        click(edit, R.id.btnSumbit);
        idleUntil(edit::isFinishing);
        assertEquals("Profile updated successfully", lastToast());
        // r is the stored recruiter, so the saved edits appear on it directly, and a field left
        // untouched, city_id, keeps its value.
        assertEquals("Kulkarni and Sons", saved(r, "organization_name"));
        assertEquals("Banking", saved(r, "industry_type"));
        assertEquals("9876500009", saved(r, "mobile_no"));
        assertEquals("Pune", saved(r, "city_id"));
    }
}
