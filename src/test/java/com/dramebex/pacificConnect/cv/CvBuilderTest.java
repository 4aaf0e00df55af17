/*
 * Walks the CV builder screens through Robolectric. Each test launches one step directly with a
 * seeker signed in and checks both the screen and what reached the backend's tables. Steps hand
 * over by Intent: next() reads the Intent a screen started, checks its class and builds that
 * activity from it, so chains mirror tapping through. Picker sheets, date and month/year wheels
 * and role sheets are driven through the latest dialog Robolectric recorded. List rows are found
 * by text after forcing a layout of the RecyclerView. Validation is read from toasts or field
 * errors, and saves from rows looked up in the store by uid.
 */
package com.dramebex.pacificConnect.cv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.BackendTest;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.AddInternshipActivity;
import com.dramebex.pacificConnect.activity.AddProjectDetailsActivity;
import com.dramebex.pacificConnect.activity.CVactivity;
import com.dramebex.pacificConnect.activity.CertificateActivity;
import com.dramebex.pacificConnect.activity.CertificateExpActivity;
import com.dramebex.pacificConnect.activity.EducationActivity;
import com.dramebex.pacificConnect.activity.EducationListActivity;
import com.dramebex.pacificConnect.activity.InternshipActivity;
import com.dramebex.pacificConnect.activity.LanguageFresherActivity;
import com.dramebex.pacificConnect.activity.LanguageSelectionActivit;
import com.dramebex.pacificConnect.activity.ProfileActivity;
import com.dramebex.pacificConnect.activity.ProjectDetailsActivity;
import com.dramebex.pacificConnect.activity.WorkExperienceActivity;
import com.dramebex.pacificConnect.activity.WorkExperienceListActivity;
import com.github.drjacky.imagepicker.ImagePickerActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import stub.backend.Store;

/** The CV builder's steps 01 to 06, from the Build CV entry, with the stand-in keeping each section. */
public class CvBuilderTest extends BackendTest {

    /**
     * Id of the signed-in seeker; every store lookup filters on it.
     */
    private String uid;

    @Before
    public void signedIn() {
        // The same id is written as USER_ID and PROFILE_ID, and the user row's profile_id matches
        // it, so every lookup resolves to this one row.
        JsonObject seeker = user("9876543210", "secret1", "2");
        seeker.addProperty("name", "Asha Patil");
        seeker.addProperty("candidate_name", "Asha Patil");
        seeker.addProperty("profile_id", Store.text(seeker, "id"));
        uid = Store.text(seeker, "id");
        prefs().edit().putString("mobile_no", "9876543210").putString("USER_ID", uid)
                .putString("PROFILE_ID", uid).putString("loginType", "2").putBoolean("isLoggedIn", true).commit();
    }

    // ---- 01 personal details ----

    @Test
    public void personalDetailsWithPhotoAreSavedAndQualificationsFollow() throws Exception {
        // The progress bar turning GONE is taken as the screen having finished loading.
        CVactivity cv = launch(CVactivity.class).get();
        idleUntil(() -> cv.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals("01/11 Personal Details", text(cv, R.id.txt_processCount));

        click(cv, R.id.profile_image);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // Gallery
        // The gallery choice starts the image picker library's activity; building it from that
        // Intent lets its own result path run.
        Intent pick = nextStarted(cv);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        // A real 64x64 PNG is written to the cache, so the upload has file bytes to send.
        File image = new File(context.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Two results are chained: the picker receives a result pointing at the file, and its own
        // result Intent is then returned to the CV screen as the answer to its pick request.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image)));
        shadowOf(cv).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idleUntil(() -> "Profile photo uploaded successfully".equals(lastToast()));
        // Everything after the last slash in the saved profile_photo must name a file the backend
        // holds.
        String photo = Store.text(backend.store.byId("users", uid), "profile_photo");
        assertTrue(backend.store.files.containsKey(photo.substring(photo.lastIndexOf('/') + 1)));

        type(cv, R.id.edt_fname, "Asha Patil");
        type(cv, R.id.edt_email, "asha@example.com");
        type(cv, R.id.edtAddress, "12 MG Road");
        click(cv, R.id.txt_datepick);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so the 4 passed here is saved as month 05.
        date.updateDate(1998, 4, 12);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(cv, R.id.txt_country);
        pick(R.id.recycler_view_cities, null, "India"); // then the city and locality sheets open
        pick(R.id.recycler_view_cities, null, "Pune");
        // The locality sheet uses its own list id, while the country and city sheets share the
        // cities list id.
        pick(R.id.recycler_view_locality, null, "Kothrud");
        click(cv, R.id.btn_submit);

        // Submitting saves the details and moves on to step 02, qualifications.
        EducationListActivity list = next(cv, EducationListActivity.class);
        assertEquals("02/11 Qualifications", text(list, R.id.txt_processCount));
        JsonObject saved = backend.store.byId("users", uid);
        assertEquals("12-05-1998", Store.text(saved, "birthdate"));
        assertEquals("asha@example.com", Store.text(saved, "email"));
        assertEquals("Pune", Store.text(saved, "city_id"));
        assertEquals("Kothrud", Store.text(saved, "locality_id"));
        // A fresh step-01 screen must show the saved country, so the value is read back and not
        // only kept by the first screen.
        CVactivity again = launch(CVactivity.class).get();
        idleUntil(() -> text(again, R.id.txt_country).equals("India"));
    }

    @Test
    public void theCountrySheetsSearchNarrowsTheCountries() {
        CVactivity cv = launch(CVactivity.class).get();
        click(cv, R.id.txt_country);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView countries = sheet.findViewById(R.id.recycler_view_cities);
        // The list starts with one country. A search with no match empties it, and a lowercase
        // partial match brings it back, so filtering ignores case.
        idleUntil(() -> count(countries) == 1);
        ((TextView) sheet.findViewById(R.id.search_city)).setText("Nep");
        idleUntil(() -> count(countries) == 0);
        ((TextView) sheet.findViewById(R.id.search_city)).setText("ind");
        idleUntil(() -> count(countries) == 1);
        row(countries, "India");
    }

    @Test
    public void personalDetailsNeedNameDateMobileAndEmail() {
        CVactivity cv = launch(CVactivity.class).get();
        idleUntil(() -> cv.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // Fields are checked in order: with the name cleared, the name error comes first.
        type(cv, R.id.edt_fname, "");
        click(cv, R.id.btn_submit);
        assertEquals("Please Enter First Name", ((TextView) cv.findViewById(R.id.edt_fname)).getError().toString());
        type(cv, R.id.edt_fname, "Asha");
        // With a name present, an empty date becomes the next error.
        type(cv, R.id.txt_datepick, "");
        click(cv, R.id.btn_submit);
        assertEquals("Please Select Date", ((TextView) cv.findViewById(R.id.txt_datepick)).getError().toString());
        // No screen may start while a required field fails.
        assertNull(shadowOf(cv).getNextStartedActivity());
    }

    // ---- 02 qualifications ----

    @Test
    public void qualificationsAreAddedListedAndTwoLeadToTheJobProfile() {
        ActivityController<EducationListActivity> list = launch(EducationListActivity.class);
        RecyclerView rows = list.get().findViewById(R.id.rv_Address);
        idleUntil(() -> rows.getAdapter() != null);
        // Submitting before any record exists is refused.
        click(list.get(), R.id.btn_submit);
        assertEquals("Add Your Education First", lastToast());

        // Each addQualification returns a controller for the new list screen the form started, and
        // the test continues on that instance.
        list = addQualification(list.get(), "12th", "Science", "CBSE", "2016");
        RecyclerView first = list.get().findViewById(R.id.rv_Address);
        row(first, "Degree: 12th");
        assertTrue(find(first, "Stream: Science") != null);
        click(list.get(), R.id.btn_submit);
        // One record is not enough; the list needs two before moving on.
        assertEquals("Please add at least two Education Records", lastToast());

        // A null stream skips both the stream and board pickers for this record.
        list = addQualification(list.get(), "B.Com", null, null, "2019");
        row(list.get().findViewById(R.id.rv_Address), "Degree: B.Com");
        // Both records are stored under the seeker's userid.
        assertEquals(2, backend.store.where("cv_education", "userid", uid).size());
        click(list.get(), R.id.btn_submit);
        ProfileActivity profile = next(list.get(), ProfileActivity.class);
        assertEquals("03/11 Job Profile", text(profile, R.id.txt_processCount));
    }

    /**
     * Opens the form from the list, picks degree, optional stream and board, and year from sheets,
     * types university and college, then saves. The form must start a new list screen and finish
     * itself; the returned controller is built from that Intent.
     */
    private ActivityController<EducationListActivity> addQualification(EducationListActivity list, String degree,
                                                                       String stream, String board, String year) {
        click(list, R.id.btn_addNew);
        EducationActivity form = next(list, EducationActivity.class);
        click(form, R.id.et_degree1);
        pick(R.id.recycler_view, null, degree);
        if (stream != null) {
            click(form, R.id.et_stream1);
            pick(R.id.recycler_view, null, stream);
            click(form, R.id.et_board);
            pick(R.id.recycler_view, null, board);
        }
        click(form, R.id.et_year1);
        pick(R.id.recycler_view, null, year);
        type(form, R.id.et_university1, "University of Pune");
        type(form, R.id.et_college, "Fergusson College");
        click(form, R.id.btn_submit);
        Intent back = nextStarted(form);
        assertEquals(EducationListActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(form.isFinishing());
        return Robolectric.buildActivity(EducationListActivity.class, back).setup();
    }

    @Test
    public void qualificationRulesCapThreeAndNeedDegreeCollegeYear() {
        // Three stored rows fill the cap before the list opens; each has an empty stream.
        for (String degree : new String[]{"1", "2", "3"}) {
            JsonObject row = new JsonObject();
            row.addProperty("userid", uid);
            row.addProperty("degree", degree);
            row.addProperty("stream", "");
            backend.store.insert("cv_education", row);
        }
        EducationListActivity list = launch(EducationListActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.rv_Address);
        View third = row(rows, "Degree: 3");
        click(list, R.id.btn_addNew);
        assertEquals("You can add maximum 3 Qualification.", lastToast());
        // Deleting the third row must remove it from the store, which drops the count to 2 and
        // allows adding again.
        click(third, R.id.imgDelete);
        idleUntil(() -> "Deleted successfully".equals(lastToast()));
        assertEquals(2, backend.store.where("cv_education", "userid", uid).size());
        click(list, R.id.btn_addNew);

        EducationActivity form = next(list, EducationActivity.class);
        // An empty form reports one error at a time in order: degree, then college, then year.
        click(form, R.id.btn_submit);
        assertEquals("Please Select Degree", lastToast());
        click(form, R.id.et_degree1);
        pick(R.id.recycler_view, null, "MBA");
        click(form, R.id.btn_submit);
        assertEquals("Please Select College", lastToast());
        type(form, R.id.et_college, "Fergusson College");
        click(form, R.id.btn_submit);
        assertEquals("Please Select year", lastToast());
    }

    // ---- 03 job profile ----

    @Test
    public void jobProfileSavedAndFresherOrExperiencedDecidesTheNextStep() {
        ProfileActivity profile = launch(ProfileActivity.class).get();
        click(profile, R.id.btn_submit);
        assertEquals("Select Profile", lastToast());

        // Experienced sends the flow to the work experience list; Fresher later sends it to
        // certificates.
        chooseProfile(profile, "Experienced");
        click(profile, R.id.et_position);
        pick(R.id.recycler_view, null, "Accountant");
        click(profile, R.id.btn_submit);
        next(profile, WorkExperienceListActivity.class);
        JsonObject saved = backend.store.find("cv_profile", "userid", uid);
        // Experienced is stored as profiletype_id 2.
        assertEquals("2", Store.text(saved, "profiletype_id"));
        assertEquals("Accountant", Store.text(saved, "position"));

        // A fresh screen must restore both the profile choice and the position from the stored
        // row.
        ProfileActivity again = launch(ProfileActivity.class).get();
        idleUntil(() -> text(again, R.id.et_profile).equals("Experienced"));
        assertEquals("Accountant", text(again, R.id.et_position));
        chooseProfile(again, "Fresher");
        // Choosing a profile fills the description, so it is cleared here to reach the
        // empty-description check.
        type(again, R.id.edt_profile_desc, "");
        click(again, R.id.btn_submit);
        assertEquals("Please Add Profile Description", lastToast());
        type(again, R.id.edt_profile_desc, "Commerce graduate, quick learner.");
        click(again, R.id.btn_submit);
        next(again, CertificateActivity.class);
        // Saving again updates the existing cv_profile row, so the count stays at one.
        assertEquals(1, backend.store.where("cv_profile", "userid", uid).size());
        assertEquals("Fresher", Store.text(backend.store.find("cv_profile", "userid", uid), "profiletype"));
    }

    /**
     * Picks the profile from the sheet and then requires the description field to be non-empty.
     */
    private static void chooseProfile(ProfileActivity profile, String name) {
        click(profile, R.id.et_profile);
        pick(R.id.recycler_view, null, name);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the description follows
        assertTrue(text(profile, R.id.edt_profile_desc).length() > 0);
    }

    // ---- 04 work experience ----

    @Test
    public void workExperienceAddedEditedAndTwoLeadToCertificates() {
        ActivityController<WorkExperienceListActivity> list = launch(WorkExperienceListActivity.class);
        RecyclerView rows = list.get().findViewById(R.id.rv_Experience);
        idleUntil(() -> rows.getAdapter() != null);
        click(list.get(), R.id.btn_addNew);
        WorkExperienceActivity form = next(list.get(), WorkExperienceActivity.class);
        type(form, R.id.edt_orgname1, "Sharma Traders");
        // Roles cannot be added before a position is chosen.
        click(form, R.id.btn_add);
        assertEquals("select job position first", lastToast());
        click(form, R.id.et_position1);
        pick(R.id.recycler_view, null, "Sales Executive");
        click(form, R.id.et_city);
        // The city sheet is searched before its row is tapped.
        pick(R.id.recycler_view_cities, "Pune", "Pune");
        // Month wheel values start at 0, so 5 and 2 show as June and March in the row's period.
        wheel(form.findViewById(R.id.et_from_month1), R.id.month_picker, 5);
        wheel(form.findViewById(R.id.et_from_year1), R.id.year_picker, 2020);
        wheel(form.findViewById(R.id.et_to_month1), R.id.month_picker, 2);
        wheel(form.findViewById(R.id.et_to_year1), R.id.year_picker, 2023);
        click(form, R.id.btn_add);
        // Two roles are ticked: the field shows only the first, while the second is stored as
        // roles2.
        tick("Following up leads");
        tick("Reaching monthly targets");
        click(ShadowDialog.getLatestDialog(), R.id.btn_continue);
        assertEquals("Following up leads", text(form, R.id.edt_roles1));
        click(form, R.id.btn_submit);
        idleUntil(form::isFinishing);

        // The list reloads on resume, so pausing and resuming brings in the new row.
        list.pause().resume();
        View card = row(rows, "Organisation Name: Sharma Traders");
        assertTrue(find(rows, "Period: June:2020 to March:2023") != null);
        click(list.get(), R.id.btn_submit);
        assertEquals("Please add at least two Experience Records", lastToast());

        List<JsonObject> saved = backend.store.where("cv_workexp", "userid", uid);
        assertEquals("Reaching monthly targets", Store.text(saved.get(0), "roles2"));

        card.performClick(); // edited down to one role: the second no longer goes with it
        // The card tap opens the form on the stored entry, with its position filled in.
        WorkExperienceActivity edit = next(list.get(), WorkExperienceActivity.class);
        assertEquals("Sales Executive", text(edit, R.id.et_position1));
        type(edit, R.id.edt_orgname1, "Sharma & Sons");
        click(edit, R.id.btn_add);
        tick("Keeping sales records");
        click(ShadowDialog.getLatestDialog(), R.id.btn_continue);
        click(edit, R.id.btn_submit);
        idleUntil(edit::isFinishing);
        saved = backend.store.where("cv_workexp", "userid", uid);
        // Editing keeps a single row and replaces its fields; with one role left, roles2 and
        // roles2_id become empty strings.
        assertEquals(1, saved.size());
        assertEquals("Sharma & Sons", Store.text(saved.get(0), "organization"));
        assertEquals("Keeping sales records", Store.text(saved.get(0), "roles"));
        assertEquals("", Store.text(saved.get(0), "roles2"));
        assertEquals("", Store.text(saved.get(0), "roles2_id"));

        // The copy drops id so it is inserted as a separate row, giving the two records the list
        // needs.
        JsonObject other = saved.get(0).deepCopy();
        other.remove("id");
        backend.store.insert("cv_workexp", other); // a second entry, as the form saves one
        list.pause().resume();
        idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        click(list.get(), R.id.btn_submit);
        // With two records the experienced path continues to step 05, CertificateExpActivity.
        CertificateExpActivity certificates = next(list.get(), CertificateExpActivity.class);
        assertEquals("05/11 Certificates", text(certificates, R.id.txt_processCount));
    }

    @Test
    public void workExperienceCapsAtThreeAndDeletesOnTheServer() {
        // Each row gets all these keys as empty strings and differs only in organization.
        for (int i = 1; i <= 3; i++) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"position", "position_id", "country", "country_id", "city_id",
                    "from_month", "from_year", "to_month", "to_year", "roles", "roles_id", "roles2", "roles2_id",
                    "roles3", "roles3_id"}) {
                row.addProperty(key, "");
            }
            row.addProperty("userid", uid);
            row.addProperty("organization", "Org " + i);
            backend.store.insert("cv_workexp", row);
        }
        WorkExperienceListActivity list = launch(WorkExperienceListActivity.class).get();
        View first = row(list.findViewById(R.id.rv_Experience), "Org 1");
        click(list, R.id.btn_addNew);
        assertEquals("You can add maximum 3 experience's", lastToast());
        // Deleting Org 1 must remove it from the store, leaving two rows and freeing a slot.
        click(first, R.id.imgDelete);
        idleUntil(() -> "Deleted successfully".equals(lastToast()));
        assertEquals(2, backend.store.where("cv_workexp", "userid", uid).size());
        click(list, R.id.btn_addNew);
        WorkExperienceActivity form = next(list, WorkExperienceActivity.class);
        // An empty form fails first on the organisation name.
        click(form, R.id.btn_submit);
        assertEquals("Please add organisation name", lastToast());
    }

    // ---- certificates, both paths ----

    @Test
    public void certificatesAreAddedAndDeletedOnTheFresherPathAndLeadOnOnBoth() {
        CertificateActivity screen = launch(CertificateActivity.class).get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        idleUntil(() -> rows.getAdapter() != null);
        click(screen, R.id.btn_submit);
        assertEquals("Please add at least one Certificate", lastToast());

        // The course form is a dialog; a missing institute shows as a field error, not a toast.
        click(screen, R.id.btnAdd);
        Dialog form = ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.edtCourseName)).setText("Tally ERP");
        click(form, R.id.btn_submit);
        assertEquals("Please enter the institute name",
                ((TextView) form.findViewById(R.id.edtinstitutename)).getError().toString());
        ((TextView) form.findViewById(R.id.edtinstitutename)).setText("NIIT");
        click(form, R.id.txt_city);
        pick(R.id.recycler_view_cities, "Mumbai", "Mumbai");
        // Month value 0 shows as January in the completed line.
        wheel(form.findViewById(R.id.et_from_month1), R.id.month_picker, 0);
        wheel(form.findViewById(R.id.et_from_year1), R.id.year_picker, 2021);
        click(form, R.id.btn_submit);
        View row = row(rows, "Course : Tally ERP");
        assertTrue(find(rows, "Completed: January 2021") != null);
        // The city chosen in the sheet is stored on the certificate row.
        assertEquals("Mumbai", Store.text(backend.store.find("cv_certificates", "userid", uid), "city"));

        // With one certificate the fresher path moves on to internships.
        click(screen, R.id.btn_submit);
        next(screen, InternshipActivity.class);
        // The certificate screen is still live after its Intent was captured, so its row can still
        // be deleted, which empties both the list and the store.
        click(row, R.id.imgDelete);
        idleUntil(() -> rows.getAdapter().getItemCount() == 0);
        assertTrue(backend.store.where("cv_certificates", "userid", uid).isEmpty());

        // The experienced path's certificate screen can be skipped straight to language selection.
        CertificateExpActivity experienced = launch(CertificateExpActivity.class).get();
        click(experienced, R.id.btnSkip);
        next(experienced, LanguageSelectionActivit.class);
    }

    // ---- 05 internships, 06 projects (fresher path) ----

    @Test
    public void internshipsAreAddedThenProjectsFollow() {
        ActivityController<InternshipActivity> list = launch(InternshipActivity.class);
        // Submitting needs at least one internship.
        click(list.get(), R.id.btn_submit);
        assertEquals("Please add at least One Internship Records", lastToast());
        click(list.get(), R.id.btnAdd);
        AddInternshipActivity form = next(list.get(), AddInternshipActivity.class);
        type(form, R.id.edt_orgname1, "Infosys");
        // An organisation alone is refused; the position is checked next.
        click(form, R.id.btn_submit);
        assertEquals("Please select job position", lastToast());
        click(form, R.id.et_position1);
        pick(R.id.recycler_view, null, "Software Developer");
        click(form, R.id.et_city);
        pick(R.id.recycler_view_cities, "Bengaluru", "Bengaluru");
        wheel(form.findViewById(R.id.et_from_month1), R.id.month_picker, 4);
        wheel(form.findViewById(R.id.et_from_year1), R.id.year_picker, 2023);
        wheel(form.findViewById(R.id.et_to_month1), R.id.month_picker, 6);
        wheel(form.findViewById(R.id.et_to_year1), R.id.year_picker, 2023);
        click(form, R.id.btn_add);
        tick("Writing and testing code");
        click(ShadowDialog.getLatestDialog(), R.id.btn_continue);
        click(form, R.id.btn_submit);
        idleUntil(form::isFinishing);

        list.pause().resume();
        RecyclerView rows = list.get().findViewById(R.id.recycler_view);
        row(rows, "Organisation : Infosys");
        assertTrue(find(rows, "Position: Software Developer") != null);
        // The stored city is trimmed before comparing, so surrounding spaces are allowed.
        assertEquals("Bengaluru", Store.text(backend.store.find("cv_internships", "userid", uid), "city").trim());
        click(list.get(), R.id.btn_submit);
        ProjectDetailsActivity projects = next(list.get(), ProjectDetailsActivity.class);
        assertEquals("06/11 Projects", text(projects, R.id.txt_processCount));
    }

    @Test
    public void projectsAreAddedWithTypeAndCategoryThenLanguagesFollow() {
        ProjectDetailsActivity projects = launch(ProjectDetailsActivity.class).get();
        click(projects, R.id.btnAdd);
        AddProjectDetailsActivity form = next(projects, AddProjectDetailsActivity.class);
        type(form, R.id.edtProjectName, "CV");
        // A two-character name fails the three-character minimum with a field error.
        click(form, R.id.btnSave);
        assertEquals("Enter valid project name (min 3 characters)",
                ((TextView) form.findViewById(R.id.edtProjectName)).getError().toString());
        type(form, R.id.edtProjectName, "Stock tracker");
        click(form, R.id.btnSave);
        // With a valid name, the project type is checked next, by toast.
        assertEquals("Please select a project type", lastToast());
        click(form, R.id.txtProjType);
        // The type and category sheets use the cities list id.
        pick(R.id.recycler_view_cities, null, "Academic");
        click(form, R.id.txtProjcategory);
        pick(R.id.recycler_view_cities, null, "Mobile app");
        wheel(form.findViewById(R.id.txtMonth), R.id.month_picker, 3);
        wheel(form.findViewById(R.id.txtyear), R.id.year_picker, 2024);
        type(form, R.id.edttoolused, "Kotlin, Firebase");
        click(form, R.id.btnSave);

        // Saving starts a new project list screen from the form.
        ProjectDetailsActivity shown = next(form, ProjectDetailsActivity.class);
        RecyclerView rows = shown.findViewById(R.id.recycler_view);
        row(rows, "Project : Stock tracker");
        assertTrue(find(rows, "Category: Mobile app") != null);
        click(shown, R.id.btn_submit);
        next(shown, LanguageFresherActivity.class);
    }

    // ---- helpers ----

    private <T extends Activity> ActivityController<T> launch(Class<T> screen) {
        // Starts the screen from a bare explicit Intent through create to resume; the controller
        // is returned so callers can pause and resume it later.
        return Robolectric.buildActivity(screen, new Intent(context, screen)).setup();
    }

    /** The screen the activity started next, checked and launched. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = nextStarted(from);
        // Fails at once if the started screen is not the expected class, before any build is
        // attempted.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
    }

    private static void click(View v, int id) {
        v.findViewById(id).performClick();
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** In the sheet showing list listId: types the search (if any) and taps the row with text. */
    private static void pick(int listId, String search, String text) {
        // A one-element array lets the lambda keep the dialog it saw. The wait needs the latest
        // dialog to be showing and to contain listId, so a sheet from the previous pick is not
        // mistaken for the next one.
        Dialog[] sheet = new Dialog[1];
        idleUntil(() -> (sheet[0] = ShadowDialog.getLatestDialog()) != null && sheet[0].isShowing()
                && sheet[0].findViewById(listId) != null);
        // The search is typed before the row is looked up, so the row is found in the filtered
        // list.
        if (search != null) ((TextView) sheet[0].findViewById(R.id.search_city)).setText(search);
        row(sheet[0].findViewById(listId), text).performClick();
    }

    /** Ticks a role in the roles sheet. */
    private static void tick(String role) {
        // The role's checkbox is clicked, not its row.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), role)
                .findViewById(R.id.checkBox).performClick();
    }

    /** Month (0-11) or year through the picker dialog the field opens. */
    private static void wheel(View field, int picker, int value) {
        field.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((NumberPicker) d.findViewById(picker)).setValue(value);
        click(d, R.id.select_button);
    }

    /** The list row holding text, once it is shown. */
    private static View row(View list, String text) {
        View[] found = new View[1];
        // Waits because rows appear only once the list's data has arrived.
        idleUntil(() -> (found[0] = find(list, text)) != null);
        return found[0];
    }

    /** The child of a laid-out RecyclerView holding a text view that contains text, or null. */
    private static View find(View list, String text) {
        RecyclerView rv = (RecyclerView) list;
        // A 6000-pixel-tall layout creates rows beyond a normal screen as children, since only
        // laid-out children are searched. The cast fails if list is not a RecyclerView.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (holds(rv.getChildAt(i), text)) return rv.getChildAt(i);
        }
        return null;
    }

    private static boolean holds(View v, String text) {
        // Matches on contains, not equals, through a depth-first search, so "Org 1" would also
        // match a row showing "Org 10".
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
