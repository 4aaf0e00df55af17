/*
 * Part of the backend stand-in (see Backend): the recruiter's applications: lists, applicant profiles, status changes, interviews and action logs.
 *
 * Works on JobsApi's "applications" rows (user_id of the job seeker, job_id, job_listing_type "1"
 * walk-in / "2" standard, status_id, created_date, updated_at, updated_by and, once scheduled,
 * interview_date as yyyy-MM-dd, interview_time as the app sends it ("hh:mm AM"), interview_type_id).
 * A posting belongs to the recruiter whose profile id is its recruiter_id (RecruiterApi). A status
 * change or an interview leaves the job seeker a notification (JobSeekerApi's keys) of type
 * "status_update" or "Interview_Notice". "application_action_logs": the recruiter's call (1),
 * WhatsApp (2) and view (3) taps on an application (application_id, job_id, job_listing_type,
 * action_type, user_id, created_date). The applicant's profile (getCandidateprofile.php) and CV
 * (genrateResume.php) are served by JobSeekerApi and ProfileApi.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class ApplicationsApi {

    private static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("dd-MM-uuuu");
    private static final DateTimeFormatter APP_TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    private ApplicationsApi() {
    }

    static void register(Backend b) {
        b.on("getApplicationlist.php", r -> list(b, r));
        b.on("addAppactionlog.php", r -> actionLog(b, r));
        b.on("updateApplicationstatus.php", r -> updateStatus(b, r));
        b.on("getInterviewTypes.php", r -> interviewTypes(b, r));
        b.on("scheduleInterview.php", r -> schedule(b, r));
    }

    // ---- the list ----

    /**
     * getApplicationlist.php (ApplicationListRequest): the applications to one posting (job_id and
     * job_listing_type; it must be the recruiter's when a profileid comes) or, with job_id 0, to
     * all postings of recruiter profileid; by status (0 all), newest first, paged (pagination.pages).
     */
    private static JsonObject list(Backend b, Backend.Request r) {
        String profile = r.integer("profileid") > 0 ? r.str("profileid") : "";
        String jobId = r.str("job_id");
        String type = r.str("job_listing_type");
        List<JsonObject> apps;
        if (r.integer("job_id") > 0) {
            JsonObject job = JobsApi.posting(b, type, jobId);
            if (job == null || !profile.isEmpty() && !profile.equals(Store.text(job, "recruiter_id"))) {
                return Backend.reply(false, "Job not found");
            }
            apps = b.store.where("applications", a -> jobId.equals(Store.text(a, "job_id"))
                    && type.equals(Store.text(a, "job_listing_type")));
        } else {
            if (RecruiterApi.recruiterByProfile(b, profile) == null) return Backend.reply(false, "Recruiter not found");
            apps = b.store.where("applications", a -> {
                JsonObject job = job(b, a);
                return job != null && profile.equals(Store.text(job, "recruiter_id"));
            });
        }
        String status = r.str("status_id");
        apps.removeIf(a -> !status.isEmpty() && !"0".equals(status) && !status.equals(Store.text(a, "status_id")));
        apps.sort((x, y) -> Integer.compare(Store.integer(y, "id"), Store.integer(x, "id")));
        int limit = r.integer("limit") > 0 ? r.integer("limit") : 10;
        int from = (Math.max(1, r.integer("page")) - 1) * limit;
        JsonArray data = new JsonArray();
        for (JsonObject app : apps.subList(Math.min(from, apps.size()), Math.min(from + limit, apps.size()))) {
            data.add(row(b, app));
        }
        JsonObject out = b.reply(true, data.size() == 0 ? "No applications found" : "Applications", data);
        out.addProperty("total", apps.size());
        JsonObject pagination = new JsonObject();
        pagination.addProperty("pages", (apps.size() + limit - 1) / limit);
        out.add("pagination", pagination);
        return out;
    }

    /** An application with its applicant's details, as ApplicationData reads it. */
    private static JsonObject row(Backend b, JsonObject app) {
        String type = Store.text(app, "job_listing_type");
        JsonObject job = job(b, app);
        JsonObject seeker = b.store.byId("users", Store.text(app, "user_id"));
        if (seeker == null) seeker = new JsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("application_id", Store.text(app, "id"));
        o.addProperty("job_id", Store.text(app, "job_id"));
        o.addProperty("job_listing_type", type);
        o.addProperty("userid", Store.text(app, "user_id"));
        o.addProperty("candidate_name", detail(seeker, "candidate_name", "name"));
        o.addProperty("application_date", Store.text(app, "created_date"));
        o.addProperty("gender", JobSeekerApi.name(b, "genders", detail(seeker, "gender_id", "gender_id")));
        o.addProperty("age", age(detail(seeker, "birthdate", "dob")));
        List<String> place = new ArrayList<>();
        for (String[] key : new String[][]{{"localities", "locality_id"}, {"cities", "city_id"}}) {
            String value = JobSeekerApi.name(b, key[0], Store.text(seeker, key[1]));
            if (!value.isEmpty()) place.add(value);
        }
        o.addProperty("location", String.join(", ", place));
        o.addProperty("jobname", job == null ? "" : Store.text(RecruiterApi.describe(b, job, JobsApi.WALKIN.equals(type)), "job_position"));
        o.addProperty("mobile_no", Store.text(seeker, "mobile_no"));
        o.addProperty("status", JobSeekerApi.name(b, "application_statuses", Store.text(app, "status_id")));
        o.addProperty("kycstatus", "true".equals(Store.text(seeker, "kyc_verified")));
        if (!Store.text(seeker, "profile_photo").isEmpty()) o.addProperty("profile_photo", Store.text(seeker, "profile_photo"));
        o.addProperty("interview_type", JobSeekerApi.name(b, "interview_types", Store.text(app, "interview_type_id")));
        o.addProperty("interview_date_time", (Store.text(app, "interview_date") + " " + Store.text(app, "interview_time")).trim());
        return o;
    }

    /** Whole years since a date of birth as sign-up and the profile send it (dd-MM-yyyy), or "". */
    private static String age(String birth) {
        for (DateTimeFormatter format : new DateTimeFormatter[]{APP_DATE, DateTimeFormatter.ISO_LOCAL_DATE}) {
            try {
                return Period.between(LocalDate.parse(birth.trim(), format), LocalDate.now()).getYears() + " years";
            } catch (DateTimeParseException e) {
                // try the next format
            }
        }
        return "";
    }

    // ---- actions on an application ----

    /** addAppactionlog.php (addAppactionlogModel): the recruiter's call (1), WhatsApp (2) or view (3) of an applicant. */
    private static JsonObject actionLog(Backend b, Backend.Request r) {
        int action = r.integer("action_type");
        if (action < 1 || action > 3) return Backend.reply("false", "Unknown action");
        JsonObject app = b.store.byId("applications", r.str("application_id"));
        JsonObject recruiter = app == null ? null : recruiterOf(b, app);
        if (recruiter == null || !Store.text(recruiter, "id").equals(r.str("userid"))) {
            return Backend.reply("false", "Application not found");
        }
        JsonObject log = new JsonObject();
        log.addProperty("application_id", Store.text(app, "id"));
        log.addProperty("job_id", Store.text(app, "job_id"));
        log.addProperty("job_listing_type", Store.text(app, "job_listing_type"));
        log.addProperty("action_type", String.valueOf(action));
        log.addProperty("user_id", Store.text(recruiter, "id"));
        log.addProperty("created_date", Store.now());
        b.store.insert("application_action_logs", log);
        return Backend.reply("true", "Action logged");
    }

    /**
     * updateApplicationstatus.php (updateAppstatus): updated_by is the recruiter's profile id and
     * must own the posting; the job seeker is told.
     */
    private static JsonObject updateStatus(Backend b, Backend.Request r) {
        JsonObject app = owned(b, r.str("application_id"), "profile_id", r.str("updated_by"));
        JsonObject status = b.store.byId("application_statuses", r.str("status_id"));
        if (status == null) throw new Backend.HttpError(400, "Please select a valid status");
        JsonObject recruiter = recruiterOf(b, app);
        app.addProperty("status_id", Store.text(status, "id"));
        app.addProperty("updated_at", Store.now());
        app.addProperty("updated_by", Store.text(recruiter, "id"));
        String job = jobTitle(b, app);
        notifySeeker(b, app, recruiter, "status_update", "Application status updated",
                "Your application for " + job + " is now " + Store.text(status, "name") + ".");
        return Backend.reply(true, "Application status updated to " + Store.text(status, "name"));
    }

    /** getInterviewTypes.php (RecruiteridModel): the interview modes, for a known recruiter. */
    private static JsonObject interviewTypes(Backend b, Backend.Request r) {
        if (RecruiterApi.recruiterByProfile(b, r.str("recruiter")) == null) {
            throw new Backend.HttpError(404, "Recruiter not found");
        }
        JsonArray data = new JsonArray();
        for (JsonObject t : b.store.all("interview_types")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.integer(t, "id"));
            o.addProperty("name", Store.text(t, "name"));
            data.add(o);
        }
        return b.reply(true, "Interview types", data);
    }

    /**
     * scheduleInterview.php (updatescheduleInterview): updated_by is the recruiter's user id and
     * must own the posting; a date from today (dd-MM-yyyy), a time (hh:mm AM) and a mode. The
     * application becomes "Interview Scheduled" and the job seeker gets an interview notice.
     */
    private static JsonObject schedule(Backend b, Backend.Request r) {
        JsonObject app = owned(b, r.str("application_id"), "id", r.str("updated_by"));
        JsonObject type = b.store.byId("interview_types", r.str("interview_type_id"));
        if (type == null) throw new Backend.HttpError(400, "Please select interview mode");
        LocalDate date;
        LocalTime time;
        try {
            date = LocalDate.parse(r.str("interview_date").trim(), APP_DATE);
            time = LocalTime.parse(r.str("interview_time").trim().toUpperCase(Locale.ROOT), APP_TIME);
        } catch (DateTimeParseException e) {
            throw new Backend.HttpError(400, "Please select the interview date and time");
        }
        if (date.isBefore(LocalDate.now())) throw new Backend.HttpError(400, "The interview date has passed");
        JsonObject scheduled = b.store.find("application_statuses", "name", "Interview Scheduled");
        JsonObject recruiter = recruiterOf(b, app);
        String at = time.format(APP_TIME).toUpperCase(Locale.ROOT);
        app.addProperty("interview_date", date.toString());
        app.addProperty("interview_time", at);
        app.addProperty("interview_type_id", Store.text(type, "id"));
        app.addProperty("status_id", Store.text(scheduled, "id"));
        app.addProperty("updated_at", Store.now());
        app.addProperty("updated_by", Store.text(recruiter, "id"));
        notifySeeker(b, app, recruiter, "Interview_Notice", "Interview scheduled",
                "Your " + Store.text(type, "name").toLowerCase(Locale.ROOT) + " interview for " + jobTitle(b, app)
                        + " is on " + date + " at " + at + ".");
        return Backend.reply(true, "Interview scheduled on " + date.format(APP_DATE) + " at " + at);
    }

    /** The application, if the recruiter whose key (user "id" or "profile_id") is given owns its posting. */
    private static JsonObject owned(Backend b, String applicationId, String key, String value) {
        JsonObject app = b.store.byId("applications", applicationId);
        if (app == null) throw new Backend.HttpError(404, "Application not found");
        JsonObject recruiter = recruiterOf(b, app);
        if (recruiter == null || value.isEmpty() || !value.equals(Store.text(recruiter, key))) {
            throw new Backend.HttpError(403, "This application is not for your job");
        }
        return app;
    }

    private static void notifySeeker(Backend b, JsonObject app, JsonObject recruiter, String type, String title, String text) {
        JsonObject n = new JsonObject();
        n.addProperty("user_id", Store.text(app, "user_id"));
        n.addProperty("title", title);
        n.addProperty("description", text);
        n.addProperty("name", type);
        n.addProperty("recordid", Store.text(app, "id"));
        n.addProperty("application_id", Store.text(app, "id"));
        n.addProperty("jobid", Store.text(app, "job_id"));
        n.addProperty("job_listing_type", Store.text(app, "job_listing_type"));
        n.addProperty("sendfrom", Store.text(recruiter, "id"));
        n.addProperty("is_read", "0");
        n.addProperty("created_at", Store.now());
        b.store.insert("notifications", n);
    }

    // ---- helpers ----

    private static JsonObject job(Backend b, JsonObject app) {
        return JobsApi.posting(b, Store.text(app, "job_listing_type"), Store.text(app, "job_id"));
    }

    /** The recruiter (users row) who posted the application's job, or null. */
    private static JsonObject recruiterOf(Backend b, JsonObject app) {
        JsonObject job = job(b, app);
        return job == null ? null : RecruiterApi.recruiterByProfile(b, Store.text(job, "recruiter_id"));
    }

    private static String jobTitle(Backend b, JsonObject app) {
        JsonObject job = job(b, app);
        if (job == null) return "the job";
        JsonObject d = RecruiterApi.describe(b, job, JobsApi.WALKIN.equals(Store.text(app, "job_listing_type")));
        return Store.text(d, "job_position") + " at " + Store.text(d, "company_name");
    }

    /** A profile value of the user row, else the other key, else either inside profile_details. */
    private static String detail(JsonObject user, String key, String alt) {
        for (String k : new String[]{key, alt}) {
            if (!Store.text(user, k).isEmpty()) return Store.text(user, k);
        }
        if (user.has("profile_details") && user.get("profile_details").isJsonObject()) {
            JsonObject details = user.getAsJsonObject("profile_details");
            return Store.text(details, key).isEmpty() ? Store.text(details, alt) : Store.text(details, key);
        }
        return "";
    }

}
