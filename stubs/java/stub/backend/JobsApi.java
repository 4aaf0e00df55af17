/*
 * Part of the backend stand-in (see Backend): the job seeker's job search: premium walk-in and standard job lists, filters, job details, applying and the job seeker's applications.
 *
 * The postings are RecruiterApi's "walkins" and "jobs" (RecruiterApi.describe gives their names and
 * amounts); a job seeker sees the Active ones whose last day has not passed. "applications" rows:
 * user_id (the job seeker), job_id, job_listing_type ("1" walk-in, "2" standard), status_id
 * (application_statuses), created_date, remarks, updated_at, updated_by and, once the recruiter
 * schedules one, interview_date, interview_time, interview_type_id. "job_action_logs": the job
 * seeker's call, WhatsApp and map taps (user_id, job_id, job_listing_type, action_type 1/2/3,
 * created_date).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

final class JobsApi {

    static final String WALKIN = "1";
    static final String STANDARD = "2";

    private JobsApi() {
    }

    static void register(Backend b) {
        b.on("addJobapplication.php", r -> apply(b, r));
        b.on("addJobactionlogs.php", r -> actionLog(b, r));
        b.on("getApplicationstatus.php", r -> statuses(b, r));
        b.on("getJobseekerapplicationlist.php", r -> applications(b, r));
        b.on("getjobapplication.php", r -> application(b, r));
        b.on("checkJobseekerprofile.php", r -> profileCheck(b, r));
        b.on("shareJob.php", r -> share(b, r));
    }

    // ---- the job seeker's job lists (getWalkinlist.php / getJobvacancylist.php without recruiter_id) ----

    /** getWalkinlist.php for a job seeker (getJobsBody): open walk-ins, filtered and paged. */
    static JsonObject walkinList(Backend b, Backend.Request r) {
        List<JsonObject> rows = filtered(b, WALKIN, r);
        if (rows.isEmpty()) return Backend.reply("error", "No premium jobs found");
        JsonObject out = page(b, rows, r, WALKIN);
        if (out == null) return Backend.reply("false", "No more jobs");
        out.addProperty("status", "true");
        out.addProperty("message", "Premium jobs");
        return out;
    }

    /** getJobvacancylist.php for a job seeker (getJobsBody): open vacancies, filtered and paged. */
    static JsonObject vacancyList(Backend b, Backend.Request r) {
        List<JsonObject> rows = filtered(b, STANDARD, r);
        JsonObject out = rows.isEmpty() ? null : page(b, rows, r, STANDARD);
        if (out == null) return Backend.reply("error", "No standard jobs found");
        out.addProperty("status", "success");
        out.addProperty("message", "Standard jobs");
        return out;
    }

    /** Open postings matching the filter: city names, position ids (both comma lists) and a salary range id; "0" or "" is no filter. */
    private static List<JsonObject> filtered(Backend b, String type, Backend.Request r) {
        Set<String> cities = csv(r.str("city_id").toLowerCase(Locale.ROOT));
        Set<String> positions = csv(r.str("job_position_id"));
        JsonObject range = b.store.byId("salaries", r.str("salary"));
        List<JsonObject> rows = b.store.where(WALKIN.equals(type) ? "walkins" : "jobs", job -> {
            if (!isOpen(job)) return false;
            if (!positions.isEmpty() && !positions.contains(Store.text(job, "job_position_id"))) return false;
            JsonObject d = view(b, type, job);
            if (!cities.isEmpty() && !cities.contains(Store.text(d, "city").toLowerCase(Locale.ROOT))) return false;
            return range == null || (Store.integer(d, "salary_to") >= Store.integer(range, "min") && Store.integer(d, "salary_from") <= Store.integer(range, "max"));
        });
        List<JsonObject> newest = new ArrayList<>(rows);
        newest.sort((x, y) -> Integer.compare(Store.integer(y, "id"), Store.integer(x, "id")));
        return newest;
    }

    /** One page of cards with the pagination, or null past the last page. */
    private static JsonObject page(Backend b, List<JsonObject> rows, Backend.Request r, String type) {
        int limit = r.integer("limit") > 0 ? r.integer("limit") : 10;
        int page = Math.max(1, r.integer("page"));
        int pages = (rows.size() + limit - 1) / limit;
        if (page > pages) return null;
        JsonArray data = new JsonArray();
        for (JsonObject job : rows.subList((page - 1) * limit, Math.min(rows.size(), page * limit))) {
            data.add(card(b, job, type, r.str("USER_ID")));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("limit", limit);
        pagination.addProperty("total", rows.size());
        pagination.addProperty("pages", pages);
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("pagination", pagination);
        return out;
    }

    /** A posting as a list card (JobItem), with whether the user has opened it (JobSeekerApi's job_visits). */
    private static JsonObject card(Backend b, JsonObject job, String type, String userId) {
        JsonObject d = RecruiterApi.describe(b, job, WALKIN.equals(type));
        JsonObject c = new JsonObject();
        for (String key : new String[]{"id", "job_position", "company_name", "city", "locality", "salary_from",
                "salary_to", "job_status", "company_logo", "kyc_verified", "job_type", "work_model", "work_shift",
                "plan_display_status"}) {
            if (d.has(key)) c.add(key, d.get(key));
        }
        boolean seen = !b.store.where("job_visits", v -> userId.equals(Store.text(v, "user_id"))
                && Store.text(job, "id").equals(Store.text(v, "job_id")) && type.equals(Store.text(v, "job_listing_type"))).isEmpty();
        c.addProperty("visit_status", seen ? "true" : "false");
        c.addProperty("visit_message", seen ? "You viewed this job" : "");
        return c;
    }

    // ---- a job's detail for the job seeker (getSinglewalkininterview.php / getSinglejobvacany.php with userid) ----

    /**
     * Adds whether the asking user applied to the job, in the keys of the job seeker's detail
     * screens: job_application_status for a walk-in (JobData), application_status for a vacancy
     * (JobDetailsResponseModel.Data), both with application_status_message.
     */
    static void applicationState(Backend b, JsonObject data, String userId, String jobId, String type) {
        JsonObject app = applicationOf(b, userId, jobId, type);
        data.addProperty(WALKIN.equals(type) ? "job_application_status" : "application_status",
                app == null ? "false" : "true");
        data.addProperty("application_status_message", app == null ? ""
                : "You applied on " + Store.text(app, "created_date") + ". Status: " + statusName(b, app));
    }

    // ---- applying ----

    /** addJobapplication.php (addJobApplyBody): a job seeker applies once to an open job. */
    private static JsonObject apply(Backend b, Backend.Request r) {
        String type = r.str("job_listing_type");
        JsonObject user = b.store.byId("users", r.str("userid"));
        JsonObject job = posting(b, type, r.str("job_id"));
        JsonObject out = new JsonObject();
        String message;
        if (user == null || !"2".equals(Store.text(user, "profile_type_id"))) {
            message = "Only a job seeker can apply to a job";
        } else if (job == null) {
            message = "This job is no longer available";
        } else if (!isOpen(job)) {
            message = "This job is not accepting applications";
        } else if (applicationOf(b, r.str("userid"), r.str("job_id"), type) != null) {
            message = "You have already applied to this job";
        } else {
            JsonObject app = new JsonObject();
            app.addProperty("user_id", Store.text(user, "id"));
            app.addProperty("job_id", Store.text(job, "id"));
            app.addProperty("job_listing_type", type);
            app.addProperty("status_id", r.integer("status_id") > 0 ? r.str("status_id") : "1");
            app.addProperty("remarks", r.str("remarks"));
            app.addProperty("created_date", LocalDate.now().toString());
            app.addProperty("updated_at", Store.now());
            app.addProperty("updated_by", Store.text(user, "id"));
            b.store.insert("applications", app);
            out.addProperty("success", true);
            out.addProperty("message", "Your application for " + view(b, type, job).get("job_position").getAsString()
                    + " at " + Store.text(job, "company_name") + " has been sent");
            out.addProperty("application_id", Store.integer(app, "id"));
            return out;
        }
        out.addProperty("success", false);
        out.addProperty("message", message);
        return out;
    }

    /** checkJobseekerprofile.php (userBody): whether the profile has what an application carries. */
    private static JsonObject profileCheck(Backend b, Backend.Request r) {
        JsonObject user = b.store.byId("users", r.str("userid"));
        if (user == null) return Backend.reply("error", "User not found");
        List<String> missing = new ArrayList<>();
        String[][] fields = {{"name", "name", "candidate_name"}, {"date of birth", "birthdate", "dob"},
                {"email", "email"}, {"city", "city_id"}, {"job positions", "job_position_ids"},
                {"experience", "experience_type"}};
        for (String[] field : fields) {
            String value = "";
            for (int i = 1; i < field.length && value.isEmpty(); i++) value = profileValue(user, field[i]);
            if (value.isEmpty() || "0".equals(value)) missing.add(field[0]);
        }
        JsonObject data = new JsonObject();
        data.addProperty("profile_complete", missing.isEmpty());
        JsonArray list = new JsonArray();
        missing.forEach(list::add);
        data.add("missing_fields", list);
        JsonObject out = Backend.reply("success", missing.isEmpty() ? "Your profile is complete"
                : "Complete your profile to apply");
        out.addProperty("message2", missing.isEmpty() ? "" : "Missing: " + String.join(", ", missing));
        out.add("data", data);
        return out;
    }

    /** A profile value from the user row or the sign-up's profile_details. */
    private static String profileValue(JsonObject user, String key) {
        String value = Store.text(user, key);
        JsonElement details = user.get("profile_details");
        if (value.isEmpty() && details != null && details.isJsonObject()) {
            value = Store.text(details.getAsJsonObject(), key);
        }
        return value.trim();
    }

    /** addJobactionlogs.php (JobActionRequest): a call (1), WhatsApp (2) or map (3) tap on a job. */
    private static JsonObject actionLog(Backend b, Backend.Request r) {
        int action = r.integer("action_type");
        if (action < 1 || action > 3) return Backend.reply("false", "Unknown action");
        if (b.store.byId("users", r.str("userid")) == null) return Backend.reply("false", "User not found");
        if (posting(b, r.str("job_listing_type"), r.str("job_id")) == null) return Backend.reply("false", "Job not found");
        JsonObject log = new JsonObject();
        log.addProperty("user_id", r.str("userid"));
        log.addProperty("job_id", r.str("job_id"));
        log.addProperty("job_listing_type", r.str("job_listing_type"));
        log.addProperty("action_type", String.valueOf(action));
        log.addProperty("created_date", Store.now());
        b.store.insert("job_action_logs", log);
        return Backend.reply("true", "Action logged");
    }

    /** shareJob.php (JobDetailsRequest): the text a share carries, with the job's link. */
    private static JsonObject share(Backend b, Backend.Request r) {
        JsonObject job = posting(b, r.str("listing_type"), r.str("job_id"));
        if (job == null) return Backend.reply(false, "Job not found");
        JsonObject d = view(b, r.str("listing_type"), job);
        String title = Store.text(d, "job_position");
        JsonObject out = Backend.reply(true, "Job details");
        out.addProperty("listing_type", r.integer("listing_type"));
        out.addProperty("job_id", r.integer("job_id"));
        out.addProperty("original_url", r.str("url"));
        out.addProperty("short_url", r.str("url"));
        out.addProperty("job_title", title);
        JsonObject details = new JsonObject();
        for (String key : new String[]{"job_status", "company_name", "gender", "experience_from", "experience_to",
                "qualification", "salary_from", "salary_to", "interview_address", "company_logo"}) {
            details.add(key, d.get(key));
        }
        details.addProperty("city_id", Store.text(d, "city"));
        out.add("job_details", details);
        out.addProperty("whatsapp_text", title + " at " + Store.text(d, "company_name") + ", " + Store.text(d, "city")
                + ". Salary " + Store.text(d, "salary_from") + "-" + Store.text(d, "salary_to") + "/month. Apply: "
                + r.str("url"));
        return out;
    }

    // ---- applications ----

    /**
     * getApplicationstatus.php: the status chips of the application lists, "All" (id 0) first, or,
     * with a recruiter in the body (RecruiteridModel), the statuses an application can be set to.
     */
    private static JsonObject statuses(Backend b, Backend.Request r) {
        JsonArray data = new JsonArray();
        if (r.str("recruiter").isEmpty()) {
            JsonObject all = new JsonObject();
            all.addProperty("id", "0");
            all.addProperty("name", "All");
            data.add(all);
        }
        for (JsonObject s : b.store.all("application_statuses")) {
            JsonObject status = new JsonObject();
            status.addProperty("id", Store.text(s, "id"));
            status.addProperty("name", Store.text(s, "name"));
            data.add(status);
        }
        JsonObject out = new JsonObject();
        out.addProperty("error", false);
        out.add("data", data);
        return out;
    }

    /** getJobseekerapplicationlist.php (getApplicationListbody): the user's applications, newest first, by status (0 all), paged. */
    private static JsonObject applications(Backend b, Backend.Request r) {
        String userId = r.str("userid");
        String statusId = r.str("status_id");
        List<JsonObject> apps = new ArrayList<>(b.store.where("applications", a -> userId.equals(Store.text(a, "user_id"))
                && (statusId.isEmpty() || "0".equals(statusId) || statusId.equals(Store.text(a, "status_id")))));
        apps.sort((x, y) -> Integer.compare(Store.integer(y, "id"), Store.integer(x, "id")));
        int limit = r.integer("limit") > 0 ? r.integer("limit") : 10;
        int page = Math.max(1, r.integer("page"));
        int pages = (apps.size() + limit - 1) / limit;
        if (apps.isEmpty() || page > pages) {
            return Backend.reply("false", apps.isEmpty() ? "No applications found" : "No more applications");
        }
        JsonArray data = new JsonArray();
        for (JsonObject app : apps.subList((page - 1) * limit, Math.min(apps.size(), page * limit))) {
            data.add(listRow(b, app));
        }
        JsonObject out = b.reply("true", "Applications", data);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("total", apps.size());
        pagination.addProperty("pages", pages);
        out.add("pagination", pagination);
        return out;
    }

    /** An application as a row of the job seeker's list (ApplicationDataList: all strings). */
    private static JsonObject listRow(Backend b, JsonObject app) {
        String type = Store.text(app, "job_listing_type");
        JsonObject job = posting(b, type, Store.text(app, "job_id"));
        JsonObject d = view(b, type, job);
        JsonObject row = new JsonObject();
        row.addProperty("job_listing_type", type);
        row.addProperty("job_id", Store.text(app, "job_id"));
        row.addProperty("application_id", Store.text(app, "id"));
        row.addProperty("jobname", Store.text(d, "job_position"));
        for (String key : new String[]{"company_name", "company_logo", "locality", "city", "salary_from", "salary_to",
                "gender", "lat", "lon"}) {
            row.addProperty(key, Store.text(d, key));
        }
        row.addProperty("job_status", job != null && isOpen(job) ? "Active" : "Inactive");
        row.addProperty("mobile_no", Store.text(d, "contact_no"));
        row.addProperty("application_date", Store.text(app, "created_date"));
        row.addProperty("status_id", Store.text(app, "status_id"));
        row.addProperty("status", statusName(b, app));
        row.addProperty("updated_at", Store.text(app, "updated_at"));
        row.addProperty("updated_by", Store.text(app, "updated_by"));
        row.addProperty("interview_type", interviewType(b, app));
        row.addProperty("interview_date_time", interviewAt(app));
        return row;
    }

    /** getjobapplication.php (IdRequestModel): one application with its job and interview (ApplicationDetailResponse). */
    private static JsonObject application(Backend b, Backend.Request r) {
        JsonObject app = b.store.byId("applications", r.str("id"));
        if (app == null) return Backend.reply(false, "Application not found");
        String type = Store.text(app, "job_listing_type");
        JsonObject d = view(b, type, posting(b, type, Store.text(app, "job_id")));
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.integer(app, "id"));
        data.addProperty("job_listing_type", Store.integer(app, "job_listing_type"));
        data.addProperty("job_id", Store.integer(app, "job_id"));
        data.addProperty("company_name", Store.text(d, "company_name"));
        data.addProperty("company_logo", Store.text(d, "company_logo"));
        data.addProperty("job_position", Store.text(d, "job_position"));
        data.addProperty("contact_no", Store.text(d, "contact_no"));
        data.addProperty("interview_address", Store.text(d, "interview_address"));
        data.addProperty("userid", Store.integer(app, "user_id"));
        data.addProperty("remarks", Store.text(app, "remarks"));
        data.addProperty("status", statusName(b, app));
        data.addProperty("status_id", Store.integer(app, "status_id"));
        data.addProperty("updated_at", Store.text(app, "updated_at"));
        data.addProperty("updated_by", Store.integer(app, "updated_by"));
        data.addProperty("application_date", Store.text(app, "created_date"));
        data.addProperty("interview_date_time", interviewAt(app));
        data.addProperty("interview_type", interviewType(b, app));
        data.addProperty("interview_type_id", Store.integer(app, "interview_type_id"));
        return b.reply(true, "Application details", data);
    }

    // ---- helpers ----

    /** The walk-in ("1") or vacancy ("2") with that id, or null. */
    static JsonObject posting(Backend b, String type, String id) {
        if (WALKIN.equals(type)) return b.store.byId("walkins", id);
        if (STANDARD.equals(type)) return b.store.byId("jobs", id);
        return null;
    }

    /** The user's application to a job, or null. */
    static JsonObject applicationOf(Backend b, String userId, String jobId, String type) {
        if (userId == null || userId.isEmpty()) return null;
        List<JsonObject> apps = b.store.where("applications", a -> userId.equals(Store.text(a, "user_id"))
                && jobId.equals(Store.text(a, "job_id")) && type.equals(Store.text(a, "job_listing_type")));
        return apps.isEmpty() ? null : apps.get(0);
    }

    /** A posting takes applications while it is Active and its last day has not passed. */
    static boolean isOpen(JsonObject job) {
        if (!RecruiterApi.ACTIVE.equals(Store.text(job, "job_status_id"))) return false;
        try {
            String till = Store.text(job, "valid_till_date");
            return till.isEmpty() || !LocalDate.parse(till).isBefore(LocalDate.now());
        } catch (java.time.format.DateTimeParseException e) {
            return true;
        }
    }

    /** A posting with its names and amounts (RecruiterApi.describe); empty when there is none. */
    private static JsonObject view(Backend b, String type, JsonObject job) {
        return job == null ? new JsonObject() : RecruiterApi.describe(b, job, WALKIN.equals(type));
    }

    private static String statusName(Backend b, JsonObject app) {
        JsonObject status = b.store.byId("application_statuses", Store.text(app, "status_id"));
        return status == null ? "" : Store.text(status, "name");
    }

    private static String interviewType(Backend b, JsonObject app) {
        JsonObject type = b.store.byId("interview_types", Store.text(app, "interview_type_id"));
        return type == null ? "" : Store.text(type, "name");
    }

    private static String interviewAt(JsonObject app) {
        return (Store.text(app, "interview_date") + " " + Store.text(app, "interview_time")).trim();
    }

    private static Set<String> csv(String value) {
        return Arrays.stream(value.split(",")).map(String::trim)
                .filter(s -> !s.isEmpty() && !"0".equals(s) && !"null".equals(s)).collect(Collectors.toSet());
    }

}
