/*
 * Part of the backend stand-in (see Backend): the recruiter's dashboard, posting jobs and walk-ins, and managing them.
 *
 * Tables: "jobs" (standard vacancies) and "walkins" (premium walk-in interviews) hold the posting
 * bodies' keys as sent (JobPostingRequestModel, WalkininterviewBodyModel: recruiter_id is the
 * recruiter's profile id; city_id and locality_id hold names; gender_id, qualification_id,
 * experience_from/_to and salary_from/_to are ids of the master lists; skills_required,
 * languages_required and work_equipment are comma lists of ids; job_status_id is an id of
 * job_statuses, 2 "Active" when posted) plus user_id, created_at and updated_at (the last status
 * change or edit). describe() turns a row into the names and amounts the app shows.
 * "recruiter_kyc": uploaded KYC documents (recruiter_id, kycdoctype_id of kyc_documents, docno,
 * kycdocfile, docurl, submission_date, status of kyc_statuses, remarks, updated_by, updated_at).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class RecruiterApi {

    /** A posting's status can change (and the posting be edited) this long after its last change. */
    static final Duration LOCK = Duration.ofHours(24);
    static final String ACTIVE = "2";

    private RecruiterApi() {
    }

    static void register(Backend b) {
        b.on("getRecruiterdashboard.php", r -> dashboard(b, r));
        b.on("checkRecruiterprofile.php", r -> checkProfile(b, r));
        b.on("getRecuriterdetails.php", r -> details(b, r));
        b.on("getRecruiter_profile.php", r -> profile(b, r));

        b.on("getGender.php", r -> b.reply("true", "Genders", idNames(b, "genders", "name")));
        b.on("getJobtype.php", r -> {
            JsonObject out = Backend.reply("true", "Job types");
            out.add("job_types", idNames(b, "job_types", "name"));
            return out;
        });
        b.on("getWorkmodel.php", r -> b.reply("true", "Work modes", idNames(b, "work_modes", "name")));
        b.on("getWorkshift.php", r -> b.reply("true", "Shifts", idNames(b, "shifts", "shift_name")));
        b.on("getWorkequipments.php", r -> b.reply("true", "Equipment", idNames(b, "equipment", "name")));
        b.on("getExperience_list.php", r -> b.reply("true", "Experience", idNames(b, "experiences", "name")));
        b.on("getMLanguage_list.php", r -> b.reply("success", "Languages", idNames(b, "languages", "name")));
        b.on("getSalaryrange.php", r -> salaries(b, r));
        b.on("getMskill_list.php", r -> skills(b, r));
        b.on("getPosition.php", r -> positions(b, r));
        b.on("getDegrees.php", r -> degrees(b));
        b.on("getJobstatus.php", r -> b.reply("true", "Job statuses", statuses(b)));

        b.on("addJobvacancy.php", r -> post(b, r, false));
        b.on("addWalkininterview.php", r -> post(b, r, true));
        b.on("getSinglejobvacany.php", r -> single(b, r, false));
        b.on("getSinglewalkininterview.php", r -> single(b, r, true));
        b.on("getJobvacancylist.php", r -> r.json.has("recruiter_id") ? list(b, r, false) : JobsApi.vacancyList(b, r));
        b.on("getWalkinlist.php", r -> r.json.has("recruiter_id") ? list(b, r, true) : JobsApi.walkinList(b, r));
        b.on("check24hrsvacancyjobstatus.php", r -> canUpdate(b, r, false));
        b.on("cehck24hrswalkinjobstatus.php", r -> canUpdate(b, r, true));
        b.on("updateVacancyjobstatus.php", r -> updateStatus(b, r, false));
        b.on("UpdateWalkininterviewstatus.php", r -> updateStatus(b, r, true));

        b.on("getKycdoclist.php", r -> b.reply("true", "KYC documents", idNames(b, "kyc_documents", "name")));
        b.on("getRecruiterkyclog.php", r -> kycLog(b, r));
        b.on("addRecruterkyc.php", r -> addKyc(b, r));
        b.on("addRecruiter_logo.php", r -> logo(b, r));
    }

    // ---- the recruiter ----

    /** The recruiter (a users row of profile type 1) with that user id, or null. */
    static JsonObject recruiterByUser(Backend b, String userId) {
        JsonObject user = b.store.byId("users", userId);
        return user != null && "1".equals(Store.text(user, "profile_type_id")) ? user : null;
    }

    /** The recruiter whose profile id (what the app sends as recruiter_id) that is, or null. */
    static JsonObject recruiterByProfile(Backend b, String profileId) {
        List<JsonObject> rows = b.store.where("users", u -> "1".equals(Store.text(u, "profile_type_id"))
                && !profileId.isEmpty() && profileId.equals(Store.text(u, "profile_id")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A profile key of the user row, else the same key (or alt) inside the sign-up's profile_details. */
    private static String detail(JsonObject user, String key, String alt) {
        for (String k : new String[]{key, alt}) {
            String v = Store.text(user, k);
            if (!v.isEmpty()) return v;
            JsonElement details = user.get("profile_details");
            if (details != null && details.isJsonObject()) {
                v = Store.text(details.getAsJsonObject(), k);
                if (!v.isEmpty()) return v;
            }
        }
        return "";
    }

    private static int profileId(JsonObject recruiter) {
        return Store.integer(recruiter, "profile_id");
    }

    /** getRecruiterdashboard.php (GetDashboardDataBody): the recruiter's latest postings, counts and sliders. */
    private static JsonObject dashboard(Backend b, Backend.Request r) {
        JsonObject user = recruiterByUser(b, r.str("userid"));
        if (user == null) return Backend.reply("error", "Recruiter not found");
        String profile = Store.text(user, "profile_id");
        JsonArray walkins = new JsonArray();
        for (JsonObject row : newest(own(b, "walkins", profile), 5)) walkins.add(card(b, row, true));
        JsonArray vacancies = new JsonArray();
        for (JsonObject row : newest(own(b, "jobs", profile), 5)) vacancies.add(card(b, row, false));
        JsonArray sliders = new JsonArray();
        for (JsonObject s : b.store.where("sliders", s -> Arrays.asList("0", "1").contains(Store.text(s, "profile_type")))) {
            JsonObject slide = new JsonObject();
            slide.addProperty("image", b.fileUrl(Store.text(s, "image")));
            sliders.add(slide);
        }
        String city = r.str("city").trim().isEmpty() || "0".equals(r.str("city").trim())
                ? Store.text(user, "city_id") : r.str("city").trim();
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.integer(user, "id"));
        data.addProperty("profile_id", profileId(user));
        data.addProperty("city_name", city);
        data.addProperty("name", detail(user, "organization_name", "name"));
        data.addProperty("logo", Store.text(user, "company_logo"));
        data.addProperty("address", Store.text(user, "address"));
        long unread = b.store.where("notifications", n -> Store.text(user, "id").equals(Store.text(n, "user_id"))
                && !"1".equals(Store.text(n, "is_read"))).size();

        String person = detail(user, "contact_person_name", "contact_person");
        JsonObject out = Backend.reply("success", "Dashboard");
        out.addProperty("welcome_message", "Welcome, " + (person.isEmpty() ? data.get("name").getAsString() : person));
        out.addProperty("unread_notification_count", String.valueOf(unread));
        out.addProperty("walkin_message", "You have not posted a walk-in interview yet");
        out.addProperty("vacancy_message", "You have not posted a job vacancy yet");
        out.addProperty("combined_message", "You have not posted any job yet. Post your first job now!");
        out.add("profile_data", data);
        out.add("walkin_interviews", walkins);
        out.add("job_vacancies", vacancies);
        out.add("sliders", sliders);
        return out;
    }

    /**
     * checkRecruiterprofile.php {userid}: "false" (with what is missing) until every KYC document
     * of kyc_documents has been sent and not rejected.
     */
    private static JsonObject checkProfile(Backend b, Backend.Request r) {
        JsonObject user = recruiterByUser(b, r.str("userid"));
        if (user == null) return Backend.reply("error", "Recruiter not found");
        int total = b.store.all("kyc_documents").size();
        int sent = 0;
        for (JsonObject type : b.store.all("kyc_documents")) {
            JsonObject doc = latestKyc(b, Store.text(user, "profile_id"), Store.text(type, "id"));
            if (doc != null && !"Rejected".equals(kycStatusName(b, doc))) sent++;
        }
        return sent >= total ? Backend.reply("true", "Profile complete")
                : Backend.reply("false", "Your profile is incomplete: " + sent + " of " + total
                + " KYC documents uploaded. Please upload your KYC documents to complete your profile.");
    }

    /** getRecuriterdetails.php {user_id}: RecruiterDetailsResponse / RecruiterInfoModel. */
    private static JsonObject details(Backend b, Backend.Request r) {
        JsonObject user = recruiterByUser(b, r.str("user_id"));
        if (user == null) return Backend.reply("error", "Recruiter not found");
        JsonObject data = new JsonObject();
        data.addProperty("recruiter_id", profileId(user));
        data.addProperty("organization_name", detail(user, "organization_name", "name"));
        data.addProperty("address", Store.text(user, "address"));
        data.addProperty("contact_person_name", detail(user, "contact_person_name", "contact_person"));
        data.addProperty("contact_no", Store.text(user, "mobile_no"));
        return b.reply("success", "Recruiter details", data);
    }

    /** getRecruiter_profile.php {id: recruiter id}: RecruiterProfileResponseModel. */
    private static JsonObject profile(Backend b, Backend.Request r) {
        JsonObject user = recruiterByProfile(b, r.str("id"));
        if (user == null) return Backend.reply("error", "Recruiter not found");
        JsonObject data = new JsonObject();
        data.addProperty("id", profileId(user));
        data.addProperty("organization_name", detail(user, "organization_name", "name"));
        data.addProperty("contact_person_name", detail(user, "contact_person_name", "contact_person"));
        data.addProperty("designation", detail(user, "designation", "designation"));
        data.addProperty("company_size", Store.integer(user, "company_size"));
        data.addProperty("established_year", Store.integer(user, "established_year"));
        data.addProperty("city_name", Store.text(user, "city_id"));
        data.addProperty("locality_name", Store.text(user, "locality_id"));
        for (String key : new String[]{"mobile_no", "email", "website", "address", "industry_type", "latitude",
                "longitude", "company_logo"}) {
            data.addProperty(key, Store.text(user, key));
        }
        return b.reply("success", "Recruiter profile", data);
    }

    // ---- master lists ----

    /** [{id, <nameKey>: name}] of a master list. */
    private static JsonArray idNames(Backend b, String table, String nameKey) {
        JsonArray data = new JsonArray();
        for (JsonObject row : b.store.all(table)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.text(row, "id"));
            o.addProperty(nameKey, Store.text(row, "name"));
            data.add(o);
        }
        return data;
    }

    private static JsonArray statuses(Backend b) {
        JsonArray data = new JsonArray();
        for (JsonObject row : b.store.all("job_statuses")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.integer(row, "id"));
            o.addProperty("name", Store.text(row, "name"));
            data.add(o);
        }
        return data;
    }

    /**
     * getSalaryrange.php: the ranges by name for the post screens (GET); for the job seeker's
     * filter (FilterSalaryBody, status 1) name is the range's lower bound and filter_name its label.
     */
    private static JsonObject salaries(Backend b, Backend.Request r) {
        boolean filter = r.integer("status") == 1;
        JsonArray data = new JsonArray();
        for (JsonObject row : b.store.all("salaries")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.integer(row, "id"));
            o.addProperty("name", filter ? Store.text(row, "min") : Store.text(row, "name"));
            o.addProperty("filter_name", "₹" + Store.text(row, "name"));
            data.add(o);
        }
        return b.reply("true", "Salary ranges", data);
    }

    /** getMskill_list.php {position}: the position's skills, all skills when no position is chosen. */
    private static JsonObject skills(Backend b, Backend.Request r) {
        String position = r.str("position").trim();
        JsonArray data = new JsonArray();
        for (JsonObject row : b.store.where("skills", s -> position.isEmpty() || "0".equals(position)
                || position.equals(Store.text(s, "position_id")))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.text(row, "id"));
            o.addProperty("title", Store.text(row, "name"));
            data.add(o);
        }
        return b.reply("true", "Skills", data);
    }

    /** getPosition.php: {data: {position: [...]}}; with {userid} each row says whether the user holds it. */
    private static JsonObject positions(Backend b, Backend.Request r) {
        JsonObject user = r.json.has("userid") ? b.store.byId("users", r.str("userid")) : null;
        Set<String> held = user == null ? Set.of() : csv(Store.text(user, "job_position_ids"));
        JsonArray list = new JsonArray();
        for (JsonObject row : b.store.all("positions")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.text(row, "id"));
            o.addProperty("name", Store.text(row, "name"));
            if (user != null) o.addProperty("selected", String.valueOf(held.contains(Store.text(row, "id"))));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("position", list);
        return b.reply("success", "Positions", data);
    }

    /**
     * getDegrees.php: {data: {degree: [{id, name, stream_status, board_status}]}}; the CV's
     * qualification step (EducationActivity) goes on only with status "success".
     */
    private static JsonObject degrees(Backend b) {
        JsonArray list = new JsonArray();
        for (JsonObject row : b.store.all("degrees")) list.add(row.deepCopy());
        JsonObject data = new JsonObject();
        data.add("degree", list);
        return b.reply("success", "Degrees", data);
    }

    // ---- posting ----

    /**
     * addJobvacancy.php / addWalkininterview.php: a new posting (id 0) within the plan's limits,
     * or an edit of the recruiter's own posting (id > 0) once its 24 hours have passed.
     */
    private static JsonObject post(Backend b, Backend.Request r, boolean walkin) {
        String table = walkin ? "walkins" : "jobs";
        JsonObject recruiter = recruiterByProfile(b, r.str("recruiter_id"));
        String problem = recruiter == null ? "Recruiter not found" : missing(b, r, walkin);
        JsonObject row = null;
        if (problem == null && r.integer("id") > 0) {
            row = b.store.byId(table, r.str("id"));
            if (row == null || !Store.text(row, "recruiter_id").equals(r.str("recruiter_id"))) {
                problem = "Job not found";
            } else if (!lockLeft(row).isZero()) {
                problem = "You can edit this job 24 hours after its last change";
            }
        } else if (problem == null) {
            problem = limitProblem(b, recruiter, walkin);
        }
        if (problem != null) {
            // WalkininterviewResponseModel reads status as a number, JobPostingResponseModel as a string.
            return walkin ? Backend.reply(0, problem) : Backend.reply("error", problem);
        }

        String now = Store.now();
        if (row == null) {
            row = new JsonObject();
            row.addProperty("user_id", Store.text(recruiter, "id"));
            row.addProperty("created_at", now);
            copy(r, row);
            b.store.insert(table, row);
        } else {
            copy(r, row);
        }
        row.addProperty("updated_at", now);
        JsonObject data = row.deepCopy();
        data.addProperty("id", Store.integer(row, "id"));
        JsonObject out;
        if (walkin) {
            out = b.reply(1, "Walk-in interview saved", data);
        } else {
            out = Backend.reply("success", "Job vacancy saved");
            out.add("job_data", data);
        }
        return out;
    }

    /** The body's keys, as sent, except its id (the row keeps its own). */
    private static void copy(Backend.Request r, JsonObject row) {
        for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
            if (!e.getKey().equals("id")) row.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    /** The first required field of the posting body that is empty or not in its master list, as the message. */
    private static String missing(Backend b, Backend.Request r, boolean walkin) {
        if (walkin && r.str("company_name").trim().isEmpty()) return "Company name is required";
        if (b.store.byId("positions", r.str("job_position_id")) == null) return "Please select a Position";
        if (r.str("city_id").trim().isEmpty()) return "Please select a City";
        if (r.str("locality_id").trim().isEmpty()) return "Please select a Locality";
        if (walkin) {
            if (r.integer("number_of_openings") <= 0) return "Number of openings is required";
            if (b.store.byId("job_types", r.str("job_type_id")) == null) return "Please select a Job Type";
            if (b.store.byId("work_modes", r.str("work_model_id")) == null) return "Please select a Work Mode";
            if (b.store.byId("shifts", r.str("work_shift_id")) == null) return "Please select a Work Shift";
        }
        if (b.store.byId("genders", r.str("gender_id")) == null) return "Please select a Gender";
        if (b.store.byId("degrees", r.str("qualification_id")) == null) return "Please select a Qualification";
        if (b.store.byId("experiences", r.str("experience_from")) == null
                || b.store.byId("experiences", r.str("experience_to")) == null) return "Please select the Experience";
        if (b.store.byId("salaries", r.str("salary_from")) == null
                || b.store.byId("salaries", r.str("salary_to")) == null) return "Please select the Salary";
        if (walkin && (csv(r.str("skills_required")).isEmpty() || csv(r.str("languages_required")).isEmpty()
                || csv(r.str("work_equipment")).isEmpty())) return "Please select skills, languages and work equipment";
        if (r.str(walkin ? "contact_person_name" : "contact_person").trim().isEmpty()) return "Contact person is required";
        if (r.str("contact_no").trim().isEmpty()) return "Contact number is required";
        if (r.str("interview_address").trim().isEmpty()) return "Interview address is required";
        return null;
    }

    /**
     * The plan's posting limit as checkUsersubscription.php reports it (PlanApi): vacancies up to
     * the plan's job_limit, walk-ins only on a premium plan and up to the same limit.
     */
    private static String limitProblem(Backend b, JsonObject recruiter, boolean walkin) {
        JsonObject plan = PlanApi.currentPlan(b, recruiter);
        boolean premium = plan != null && "true".equals(Store.text(plan, "premium_status"));
        int limit = plan == null ? 0 : Store.integer(plan, "job_limit");
        if (walkin && !premium) return "Walk-in interviews need a premium plan. Please upgrade your plan.";
        String userId = Store.text(recruiter, "id");
        String profileId = Store.text(recruiter, "profile_id");
        int posted = b.store.where(walkin ? "walkins" : "jobs", row -> userId.equals(Store.text(row, "user_id"))
                || profileId.equals(Store.text(row, "recruiter_id"))).size();
        if (posted >= limit) {
            return "You have used " + Math.min(posted, limit) + " of " + limit + " job posts of your "
                    + (plan == null ? "" : Store.text(plan, "name") + " ") + "plan. Please upgrade your plan.";
        }
        return null;
    }

    /** getSinglejobvacany.php / getSinglewalkininterview.php {id[, userid]}: one posting. */
    private static JsonObject single(Backend b, Backend.Request r, boolean walkin) {
        JsonObject row = b.store.byId(walkin ? "walkins" : "jobs", r.str("id"));
        if (row == null) return Backend.reply("error", "Job not found");
        JsonObject data = describe(b, row, walkin);
        JobsApi.applicationState(b, data, r.str("userid"), Store.text(row, "id"),
                walkin ? JobsApi.WALKIN : JobsApi.STANDARD);
        return b.reply("success", "Job details", data);
    }

    /** getJobvacancylist.php (GetJobVacany) / getWalkinlist.php (GetWalkJob) with recruiter_id: own postings of a status, paged. */
    private static JsonObject list(Backend b, Backend.Request r, boolean walkin) {
        String status = r.str("job_status_id").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : own(b, walkin ? "walkins" : "jobs", r.str("recruiter_id"))) {
            if (status.isEmpty() || "0".equals(status) || status.equals(Store.text(row, "job_status_id"))) rows.add(row);
        }
        rows = newest(rows, Integer.MAX_VALUE);
        int limit = r.integer("limit") > 0 ? r.integer("limit") : 10;
        int from = (Math.max(1, r.integer("page")) - 1) * limit;
        JsonArray data = new JsonArray();
        for (JsonObject row : rows.subList(Math.min(from, rows.size()), Math.min(from + limit, rows.size()))) {
            data.add(card(b, row, walkin));
        }
        return b.reply("true", data.size() == 0 ? "No jobs found" : "Jobs", data);
    }

    // ---- status changes (the 24-hour rule) ----

    /** How long until the posting may change again (zero when it may). */
    static Duration lockLeft(JsonObject row) {
        String last = Store.text(row, "updated_at").isEmpty() ? Store.text(row, "created_at") : Store.text(row, "updated_at");
        try {
            Duration left = Duration.between(LocalDateTime.now(), LocalDateTime.parse(last, Store.STAMP).plus(LOCK));
            return left.isNegative() ? Duration.ZERO : left;
        } catch (DateTimeParseException e) {
            return Duration.ZERO;
        }
    }

    /** check24hrsvacancyjobstatus.php / cehck24hrswalkinjobstatus.php {job_id}. */
    private static JsonObject canUpdate(Backend b, Backend.Request r, boolean walkin) {
        JsonObject row = b.store.byId(walkin ? "walkins" : "jobs", r.str("job_id"));
        if (row == null) throw new Backend.HttpError(404, "Job not found");
        Duration left = lockLeft(row);
        JsonObject out = Backend.reply("true", left.isZero() ? "You can update this job"
                : "A job can be changed 24 hours after its last change");
        out.addProperty("can_update", String.valueOf(left.isZero()));
        out.addProperty("time_remaining", left.toHours() + " hrs " + left.toMinutesPart() + " mins");
        return out;
    }

    /** updateVacancyjobstatus.php / UpdateWalkininterviewstatus.php {id, job_status_id}. */
    private static JsonObject updateStatus(Backend b, Backend.Request r, boolean walkin) {
        JsonObject row = b.store.byId(walkin ? "walkins" : "jobs", r.str("id"));
        if (row == null) throw new Backend.HttpError(404, "Job not found");
        JsonObject status = b.store.byId("job_statuses", r.str("job_status_id"));
        if (status == null) throw new Backend.HttpError(400, "Please select a valid status");
        if (!lockLeft(row).isZero()) throw new Backend.HttpError(403, "A job can be changed 24 hours after its last change");
        row.addProperty("job_status_id", Store.text(status, "id"));
        row.addProperty("updated_at", Store.now());
        return Backend.reply(true, "Job status updated to " + Store.text(status, "name"));
    }

    // ---- a posting as the app reads it ----

    private static List<JsonObject> own(Backend b, String table, String profileId) {
        return b.store.where(table, row -> !profileId.isEmpty() && profileId.equals(Store.text(row, "recruiter_id")));
    }

    private static List<JsonObject> newest(List<JsonObject> rows, int max) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort((x, y) -> Integer.compare(Store.integer(y, "id"), Store.integer(x, "id")));
        return sorted.subList(0, Math.min(max, sorted.size()));
    }

    /** A posting as a list card (Job, GetJobVacanyData, GetWalkJobData). */
    private static JsonObject card(Backend b, JsonObject row, boolean walkin) {
        JsonObject d = describe(b, row, walkin);
        JsonObject c = new JsonObject();
        for (String key : new String[]{"id", "job_position", "company_name", "company_logo", "city", "locality",
                "salary_from", "salary_to", "job_status", "job_status_id", "created_at", "plan_display_status",
                "visit_count", "application_count", "call_count", "whatsapp_count", "location_count"}) {
            c.add(key, d.get(key));
        }
        return c;
    }

    /**
     * A posting row with the names, amounts and counts the app shows, in the keys of the detail
     * models (JobDetailsResponseModel.Data, JobData) and the cards.
     */
    static JsonObject describe(Backend b, JsonObject row, boolean walkin) {
        String type = walkin ? "1" : "2";
        String id = Store.text(row, "id");
        JsonObject recruiter = recruiterByProfile(b, Store.text(row, "recruiter_id"));
        JsonObject d = new JsonObject();
        d.addProperty("id", (int) Store.number(id));
        d.addProperty("recruiter_id", Store.integer(row, "recruiter_id"));
        d.addProperty("company_name", Store.text(row, "company_name"));
        d.addProperty("company_logo", recruiter == null ? "" : Store.text(recruiter, "company_logo"));
        d.addProperty("kyc_verified", String.valueOf(recruiter != null && kycVerified(b, Store.text(recruiter, "profile_id"))));
        d.addProperty("plan_display_status", recruiter == null ? "" : Store.text(recruiter, "plan_display_status"));
        d.addProperty("job_position_id", Store.integer(row, "job_position_id"));
        d.addProperty("job_position", name(b, "positions", Store.text(row, "job_position_id")));
        d.addProperty("city", Store.text(row, "city_id"));
        d.addProperty("locality", Store.text(row, "locality_id"));
        for (String key : new String[]{"country", "state", "district", "contact_no", "interview_address",
                "valid_till_date", "valid_till_time", "created_at"}) {
            d.addProperty(key, Store.text(row, key));
        }
        d.addProperty("mobile_no", Store.text(row, "contact_no"));
        String person = Store.text(row, walkin ? "contact_person_name" : "contact_person");
        d.addProperty("contact_person", person);
        d.addProperty("contact_person_name", person);
        d.addProperty("gender_id", Store.integer(row, "gender_id"));
        d.addProperty("gender", name(b, "genders", Store.text(row, "gender_id")));
        d.addProperty("qualification_id", Store.integer(row, "qualification_id"));
        d.addProperty("qualification", name(b, "degrees", Store.text(row, "qualification_id")));
        for (String bound : new String[]{"from", "to"}) {
            String exp = Store.text(row, "experience_" + bound);
            d.addProperty("experience_" + bound + "_id", (int) Store.number(exp));
            d.addProperty("experience_" + bound, name(b, "experiences", exp));
            String salary = Store.text(row, "salary_" + bound);
            JsonObject range = b.store.byId("salaries", salary);
            d.addProperty("salary_" + bound + "_id", (int) Store.number(salary));
            d.addProperty("salary_" + bound, range == null ? 0 : (int) Store.number(Store.text(range, "from".equals(bound) ? "min" : "max")));
        }
        d.addProperty("validity_apply", Store.text(row, "validity_apply"));
        d.addProperty("job_status_id", Store.integer(row, "job_status_id"));
        d.addProperty("job_status", name(b, "job_statuses", Store.text(row, "job_status_id")));
        if (walkin) {
            d.addProperty("number_of_openings", Store.integer(row, "number_of_openings"));
            d.addProperty("job_type_id", Store.integer(row, "job_type_id"));
            d.addProperty("job_type", name(b, "job_types", Store.text(row, "job_type_id")));
            d.addProperty("work_model_id", Store.integer(row, "work_model_id"));
            d.addProperty("work_model", name(b, "work_modes", Store.text(row, "work_model_id")));
            d.addProperty("work_shift_id", Store.integer(row, "work_shift_id"));
            d.addProperty("work_shift", name(b, "shifts", Store.text(row, "work_shift_id")));
            d.addProperty("field_work", Store.integer(row, "field_work") == 1 ? "Yes" : "No");
            d.addProperty("job_description", Store.text(row, "job_description"));
            names(b, d, row, "skills_required", "skills");
            names(b, d, row, "languages_required", "languages");
            names(b, d, row, "work_equipment", "equipment");
            d.addProperty("lat", Store.text(row, "lat"));
            d.addProperty("lon", Store.text(row, "lon"));
            for (String key : new String[]{"interview_dates", "timefrom", "timeto"}) {
                d.addProperty(key, Store.text(row, key));
            }
        }
        d.addProperty("application_count", String.valueOf(b.store.where("applications",
                a -> id.equals(Store.text(a, "job_id")) && type.equals(Store.text(a, "job_listing_type"))).size()));
        d.addProperty("visit_count", String.valueOf(b.store.where("job_visits",
                v -> id.equals(Store.text(v, "job_id")) && type.equals(Store.text(v, "job_listing_type"))).size()));
        String[] actions = {"call_count", "whatsapp_count", "location_count"};
        for (int i = 0; i < actions.length; i++) {
            String action = String.valueOf(i + 1);
            d.addProperty(actions[i], b.store.where("job_action_logs", l -> id.equals(Store.text(l, "job_id"))
                    && type.equals(Store.text(l, "job_listing_type")) && action.equals(Store.text(l, "action_type"))).size());
        }
        return d;
    }

    /** A comma list of ids under key: the names under key, the ids under key + "_ids". */
    private static void names(Backend b, JsonObject d, JsonObject row, String key, String table) {
        List<String> ids = new ArrayList<>(csvList(Store.text(row, key)));
        d.addProperty(key, ids.stream().map(i -> name(b, table, i)).collect(Collectors.joining(", ")));
        d.addProperty(key + "_ids", String.join(", ", ids));
    }

    // ---- KYC and logo ----

    private static JsonObject latestKyc(Backend b, String recruiterId, String typeId) {
        List<JsonObject> rows = b.store.where("recruiter_kyc", k -> recruiterId.equals(Store.text(k, "recruiter_id"))
                && typeId.equals(Store.text(k, "kycdoctype_id")));
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    private static String kycStatusName(Backend b, JsonObject doc) {
        return name(b, "kyc_statuses", Store.text(doc, "status"));
    }

    private static boolean kycVerified(Backend b, String recruiterId) {
        for (JsonObject type : b.store.all("kyc_documents")) {
            JsonObject doc = latestKyc(b, recruiterId, Store.text(type, "id"));
            if (doc == null || !"Approved".equals(kycStatusName(b, doc))) return false;
        }
        return true;
    }

    /** getRecruiterkyclog.php {recruiter_id}: each KYC document with its latest upload, or "Not Submitted". */
    private static JsonObject kycLog(Backend b, Backend.Request r) {
        String recruiterId = r.str("recruiter_id");
        if (recruiterByProfile(b, recruiterId) == null) return Backend.reply("false", "Recruiter not found");
        JsonArray data = new JsonArray();
        for (JsonObject type : b.store.all("kyc_documents")) {
            JsonObject doc = latestKyc(b, recruiterId, Store.text(type, "id"));
            JsonObject o = doc == null ? new JsonObject() : doc.deepCopy();
            o.addProperty("recruiter_id", recruiterId);
            o.addProperty("kycdoctype_id", Store.text(type, "id"));
            o.addProperty("kycdoctype_name", Store.text(type, "name"));
            JsonObject status = doc == null ? null : b.store.byId("kyc_statuses", Store.text(doc, "status"));
            o.addProperty("kycstatus_name", status == null ? "Not Submitted" : Store.text(status, "name"));
            o.addProperty("kycstatus_color", status == null ? "#9E9E9E" : Store.text(status, "color"));
            if (doc != null) o.addProperty("submission_date_formatted", Store.text(doc, "submission_date"));
            data.add(o);
        }
        return b.reply("true", "KYC documents", data);
    }

    /** addRecruterkyc.php (multipart recruiter_id, kycdoctype_id, docno, file kycdocfile): a new upload, pending review. */
    private static JsonObject addKyc(Backend b, Backend.Request r) {
        String recruiterId = r.str("recruiter_id");
        JsonObject type = b.store.byId("kyc_documents", r.str("kycdoctype_id"));
        byte[] file = r.files.get("kycdocfile");
        String fileName = String.valueOf(r.fileNames.get("kycdocfile")).toLowerCase(Locale.ROOT);
        if (recruiterByProfile(b, recruiterId) == null) throw new Backend.HttpError(404, "Recruiter not found");
        if (type == null) throw new Backend.HttpError(400, "Unknown document type");
        if (r.str("docno").trim().isEmpty()) throw new Backend.HttpError(400, "Document number is required");
        if (file == null || file.length == 0) throw new Backend.HttpError(400, "Please choose a file");
        if (!fileName.matches(".*\\.(jpg|jpeg|png|pdf)")) throw new Backend.HttpError(400, "Only images and PDF files");
        String now = Store.now();
        String stored = "kyc_" + recruiterId + "_" + Store.text(type, "id") + "_" + System.nanoTime()
                + fileName.substring(fileName.lastIndexOf('.'));
        b.store.files.put(stored, file);
        JsonObject doc = new JsonObject();
        doc.addProperty("recruiter_id", recruiterId);
        doc.addProperty("kycdoctype_id", Store.text(type, "id"));
        doc.addProperty("docno", r.str("docno").trim());
        doc.addProperty("kycdocfile", b.fileUrl(stored));
        doc.addProperty("docurl", b.fileUrl(stored));
        doc.addProperty("submission_date", now);
        doc.addProperty("status", "1");
        doc.addProperty("remarks", "");
        doc.addProperty("updated_by", recruiterId);
        doc.addProperty("updated_at", now);
        b.store.insert("recruiter_kyc", doc);
        JsonObject out = new JsonObject();
        out.addProperty("message", Store.text(type, "name") + " uploaded. It will be verified soon.");
        return out;
    }

    /** addRecruiter_logo.php (multipart id, file company_logo): LogoResponse. */
    private static JsonObject logo(Backend b, Backend.Request r) {
        JsonObject recruiter = recruiterByProfile(b, r.str("id"));
        byte[] file = r.files.get("company_logo");
        String fileName = String.valueOf(r.fileNames.get("company_logo")).toLowerCase(Locale.ROOT);
        if (recruiter == null) return Backend.reply(false, "Recruiter not found");
        if (file == null || file.length == 0 || !fileName.matches(".*\\.(jpg|jpeg|png|webp)")) {
            return Backend.reply(false, "Please choose an image");
        }
        String stored = "logo_" + r.str("id") + "_" + System.nanoTime() + fileName.substring(fileName.lastIndexOf('.'));
        b.store.files.put(stored, file);
        recruiter.addProperty("company_logo", b.fileUrl(stored));
        JsonObject out = Backend.reply(true, "Logo updated");
        out.addProperty("logo_url", b.fileUrl(stored));
        return out;
    }

    // ---- helpers ----

    private static String name(Backend b, String table, String id) {
        JsonObject row = id.isEmpty() ? null : b.store.byId(table, id.trim());
        return row == null ? "" : Store.text(row, "name");
    }

    private static List<String> csvList(String value) {
        return Arrays.stream(value.split(",")).map(String::trim)
                .filter(s -> !s.isEmpty() && !"0".equals(s) && !"null".equals(s)).collect(Collectors.toList());
    }

    private static Set<String> csv(String value) {
        return csvList(value).stream().collect(Collectors.toSet());
    }
}
