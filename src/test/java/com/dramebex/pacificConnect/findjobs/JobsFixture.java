/*
 * Shared setup for the job tests. Before each test it creates a recruiter and a job seeker with a
 * filled-in profile, and writes the seeker's session into the preferences the app reads. post
 * inserts jobs owned by that recruiter, and opened and shown read what a screen action produced.
 * The recruiter and seeker fields hold the rows the store returned, which tests change to alter
 * what the backend serves.
 */
package com.dramebex.pacificConnect.findjobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.BackendTest;
import com.google.gson.JsonObject;

import org.junit.Before;

import stub.backend.Store;

/** The job search tests start here: a job seeker signed in as sign-in stores the session, and a recruiter who posts jobs. */
abstract class JobsFixture extends BackendTest {

    JsonObject recruiter;
    JsonObject seeker;

    @Before
    public void signedInJobSeeker() {
        recruiter = user("9000000001", "secret1", "1");
        // profile_id "7" matches the recruiter_id 7 that post writes into every job.
        recruiter.addProperty("profile_id", "7");
        seeker = user("9000000002", "secret2", "2");
        seeker.addProperty("name", "Asha Patil");
        seeker.addProperty("birthdate", "1998-04-12");
        seeker.addProperty("email", "asha@example.com");
        seeker.addProperty("city_id", "Pune");
        seeker.addProperty("locality_id", "Kothrud");
        seeker.addProperty("job_position_ids", "1");
        seeker.addProperty("experience_type", "1");
        // The seeker's store id is used for both USER_ID and PROFILE_ID.
        String id = Store.text(seeker, "id");
        // With isLoggedIn set, screens treat the seeker as signed in; the deep link test clears it
        // to check the signed-out path.
        prefs().edit().putString("USER_ID", id).putString("PROFILE_ID", id).putString("mobile_no", "9000000002")
                .putString("profile_type_id", "2").putString("loginType", "2").putBoolean("isLoggedIn", true).apply();
    }

    /** A walk-in ("walkins") or vacancy ("jobs") as the recruiter's post screens send it (salaries are ids of the salary list). */
    JsonObject post(String table, String position, String city, String salary) {
        JsonObject job = new JsonObject();
        job.addProperty("recruiter_id", 7);
        job.addProperty("user_id", Store.text(recruiter, "id"));
        job.addProperty("company_name", "Shree Traders " + city);
        job.addProperty("job_position_id", Integer.parseInt(position));
        job.addProperty("city_id", city);
        // The locality depends only on the city: "Pune" gives "Kothrud", and any other city gives
        // "Andheri". A Pune job is therefore listed as "Kothrud, Pune".
        job.addProperty("locality_id", "Pune".equals(city) ? "Kothrud" : "Andheri");
        // Both salary bounds take the same id, so a job matches exactly one salary option.
        job.addProperty("salary_from", Integer.parseInt(salary));
        job.addProperty("salary_to", Integer.parseInt(salary));
        job.addProperty("contact_person_name", "Ravi Kale");
        job.addProperty("contact_person", "Ravi Kale");
        job.addProperty("contact_no", "9822012345");
        job.addProperty("interview_address", "FC Road, " + city);
        job.addProperty("job_status_id", 2);
        job.addProperty("lat", "18.5204");
        job.addProperty("lon", "73.8567");
        return backend.store.insert(table, job);
    }

    static int id(JsonObject row) {
        // Store ids are read as text and parsed; a non-numeric id would throw
        // NumberFormatException.
        return Integer.parseInt(Store.text(row, "id"));
    }

    /** The next screen the activity opened; the dashboard's location permission request is the host's, not a screen. */
    static Intent opened(Activity activity) {
        // The one-element array lets the lambda hand the found Intent back out.
        Intent[] next = new Intent[1];
        idleUntil(() -> {
            // Drains the started Intents, discarding permission requests. Any discarded request is
            // consumed, so a later call will not see it again.
            for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
                // The assignment inside the return both stores the Intent and yields true, because
                // i is non-null at that point.
                if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) return (next[0] = i) != null;
            }
            return false;
        });
        return next[0];
    }

    static String shown(Activity screen, int id) {
        // Searches the whole window from the decor view, so views inside fragments and included
        // layouts are found too.
        return text(screen.getWindow().getDecorView(), id);
    }
}
