/*
 * Part of the backend stand-in (see Backend): the job seeker's dashboard, job lists, job details, applications and notifications.
 *
 * Served here: getCandidateprofile.php (the profile as CandidateData reads it), getJobseekerDashboard.php (the
 * walk-ins and vacancies that recruiters posted near a city or locality, the sliders, the unread count),
 * getUsercity.php (the user's saved city), addJobvisitlog.php, getNotificationlist.php and updatenotification.php.
 * Notification rows (table "notifications") carry the keys of a push message: user_id, title, description, name
 * (the type), recordid, jobid, job_listing_type, application_id, sendfrom, is_read ("1" once read), created_at.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

final class JobSeekerApi {


    private JobSeekerApi() {
    }

    static void register(Backend b) {
        b.on("getCandidateprofile.php", r -> candidateProfile(b, r));
        b.on("getJobseekerDashboard.php", r -> dashboard(b, r));
        b.on("getUsercity.php", r -> userCity(b, r));
        b.on("addJobvisitlog.php", r -> visitLog(b, r));
        b.on("getNotificationlist.php", r -> notifications(b, r));
        b.on("updatenotification.php", r -> markRead(b, r));
    }

    // ---- the user ----

    private static JsonObject user(Backend b, Backend.Request r) {
        return b.store.byId("users", String.valueOf(r.integer("userid")));
    }

    /** A key (or alt) of the user row, else the same key (or alt) inside the profile_details the sign-up sent. */
    private static String detail(JsonObject user, String key, String alt) {
        String v = Store.text(user, key).isEmpty() ? Store.text(user, alt) : Store.text(user, key);
        if (!v.isEmpty()) return v;
        JsonElement details = user.get("profile_details");
        if (details == null || !details.isJsonObject()) return "";
        v = Store.text(details.getAsJsonObject(), key);
        return v.isEmpty() ? Store.text(details.getAsJsonObject(), alt) : v;
    }

    /** A master-list name for an id, or the value itself when it is already a name. */
    static String name(Backend b, String table, String idOrName) {
        JsonObject row = idOrName.isEmpty() ? null : b.store.byId(table, idOrName);
        return row == null ? idOrName : Store.text(row, "name");
    }

    private static JsonObject candidateProfile(Backend b, Backend.Request r) {
        JsonObject u = user(b, r);
        if (u == null) return Backend.reply("error", "User not found");
        String name = detail(u, "name", "candidate_name");
        JsonObject d = new JsonObject();
        d.addProperty("id", Integer.parseInt(Store.text(u, "id")));
        d.addProperty("candidate_name", name);
        d.addProperty("mobile_no", Store.text(u, "mobile_no"));
        String city = name(b, "cities", Store.text(u, "city_id"));
        String locality = name(b, "localities", Store.text(u, "locality_id"));
        d.addProperty("city_id", Store.text(u, "city_id"));
        d.addProperty("city", city);
        d.addProperty("locality_id", Store.text(u, "locality_id"));
        d.addProperty("locality", locality);
        // the CV's step 01 saves only the country's id
        String country = Store.text(u, "country");
        d.addProperty("country", country.isEmpty() ? name(b, "countries", Store.text(u, "countryid")) : country);
        d.addProperty("countryid", Store.text(u, "countryid"));
        String gender = detail(u, "gender_id", "gender_id");
        d.addProperty("gender_id", gender);
        d.addProperty("gender", name(b, "genders", gender));
        d.addProperty("birthdate", detail(u, "birthdate", "dob"));
        for (String key : new String[]{"email", "address", "job_position_ids", "experience_type",
                "experience_type_name", "experience_period", "experience_period_name", "profile_photo"}) {
            d.addProperty(key, Store.text(u, key));
        }
        List<String> positions = new ArrayList<>();
        for (String id : Store.text(u, "job_position_ids").split(",")) {
            if (!id.trim().isEmpty()) positions.add(name(b, "positions", id.trim()));
        }
        d.addProperty("job_positions", String.join(", ", positions));
        d.addProperty("resume_generated", Store.text(u, "resume_generated").isEmpty() ? "false"
                : Store.text(u, "resume_generated"));
        d.addProperty("myreferral_code", Store.text(u, "referral_code"));
        d.addProperty("welcome_message", name.isEmpty() ? "Welcome!" : "Welcome, " + name + "!");
        d.add("subscription_details", subscription(b, u));
        return b.reply("success", "Profile found", d);
    }

    /** The plan the user has now (PlanApi's rule: an unexpired subscription's plan, else the free plan). */
    private static JsonObject subscription(Backend b, JsonObject u) {
        JsonObject sub = PlanApi.latestSubscription(b, Store.text(u, "id"));
        boolean running = sub != null && !PlanApi.expired(sub);
        JsonObject plan = PlanApi.currentPlan(b, u);
        JsonObject out = new JsonObject();
        out.addProperty("plan_id", plan == null ? "" : Store.text(plan, "id"));
        out.addProperty("plan_name", plan == null ? "" : Store.text(plan, "name"));
        out.addProperty("valid_from", running ? Store.text(sub, "valid_from") : "");
        out.addProperty("valid_to", running ? Store.text(sub, "valid_to") : "");
        return out;
    }

    private static JsonObject userCity(Backend b, Backend.Request r) {
        JsonObject u = user(b, r);
        if (u == null) return Backend.reply("error", "User not found");
        JsonObject d = new JsonObject();
        d.addProperty("city_id", Store.text(u, "city_id"));
        d.addProperty("locality_id", Store.text(u, "locality_id"));
        d.addProperty("district", Store.text(u, "district"));
        d.addProperty("state", Store.text(u, "state"));
        d.addProperty("country", Store.text(u, "country"));
        d.addProperty("city_name", name(b, "cities", Store.text(u, "city_id")));
        d.addProperty("locality_name", name(b, "localities", Store.text(u, "locality_id")));
        return b.reply("success", "User city", d);
    }

    // ---- the dashboard ----

    private static JsonObject dashboard(Backend b, Backend.Request r) {
        JsonObject u = user(b, r);
        if (u == null) return Backend.reply("error", "User not found");
        // The city and locality come as names (a search pick may give only a locality); a job is near
        // when its city or locality is one of them.
        Set<String> near = new TreeSet<>();
        for (String key : new String[]{"city", "locality"}) {
            String v = r.str(key).trim().toLowerCase(Locale.ROOT);
            if (!v.isEmpty()) near.add(v);
        }
        String place = r.str("city").trim().isEmpty() ? r.str("locality").trim() : r.str("city").trim();
        JsonArray walkins = new JsonArray();
        for (JsonObject w : nearJobs(b, "walkins", near)) walkins.add(RecruiterApi.describe(b, w, true));
        JsonArray vacancies = new JsonArray();
        for (JsonObject j : nearJobs(b, "jobs", near)) vacancies.add(RecruiterApi.describe(b, j, false));

        JsonArray sliders = new JsonArray();
        for (JsonObject s : b.store.where("sliders", s -> "2".equals(Store.text(s, "profile_type"))
                || "0".equals(Store.text(s, "profile_type")))) {
            JsonObject slide = new JsonObject();
            slide.addProperty("image", b.fileUrl(Store.text(s, "image")));
            sliders.add(slide);
        }
        long unread = b.store.where("notifications", "user_id", Store.text(u, "id")).stream()
                .filter(n -> !"1".equals(Store.text(n, "is_read"))).count();

        String where = place.isEmpty() ? "your location" : place;
        JsonObject out = Backend.reply("success", "Dashboard data");
        out.add("walkin_interviews", walkins);
        out.add("job_vacancies", vacancies);
        out.add("sliders", sliders);
        out.addProperty("walkin_message", "No walk-in interviews near " + where + " yet");
        out.addProperty("vacancy_message", "No job vacancies near " + where + " yet");
        out.addProperty("combined_message", "No jobs near " + where + " yet. Try another location.");
        out.addProperty("unread_notification_count", String.valueOf(unread));
        return out;
    }

    /**
     * The Active rows of a job table whose city or locality (names, as the post screens send them) is
     * near, newest first.
     */
    private static List<JsonObject> nearJobs(Backend b, String table, Set<String> near) {
        List<JsonObject> rows = b.store.where(table, j -> RecruiterApi.ACTIVE.equals(Store.text(j, "job_status_id"))
                && (near.contains(Store.text(j, "city_id").trim().toLowerCase(Locale.ROOT))
                || near.contains(Store.text(j, "locality_id").trim().toLowerCase(Locale.ROOT))));
        rows.sort(Comparator.comparingInt((JsonObject j) -> Integer.parseInt(Store.text(j, "id"))).reversed());
        return rows;
    }

    private static JsonObject visitLog(Backend b, Backend.Request r) {
        if (user(b, r) == null) return Backend.reply("false", "User not found");
        String type = r.str("job_listing_type");
        if (!"1".equals(type) && !"2".equals(type)) return Backend.reply("false", "Unknown listing type");
        int job = r.integer("job_id");
        // Job 0 is a visit to a whole list; any other id must be a posted job of that type.
        if (job != 0 && b.store.byId("1".equals(type) ? "walkins" : "jobs", String.valueOf(job)) == null) {
            return Backend.reply("false", "Job not found");
        }
        JsonObject log = new JsonObject();
        log.addProperty("user_id", r.str("userid"));
        log.addProperty("job_id", String.valueOf(job));
        log.addProperty("job_listing_type", type);
        log.addProperty("device_info", r.str("device_info"));
        log.addProperty("created_at", Store.now());
        b.store.insert("job_visits", log);
        return Backend.reply("true", "Visit logged");
    }

    // ---- notifications ----

    private static JsonObject notifications(Backend b, Backend.Request r) {
        JsonObject u = user(b, r);
        if (u == null) return Backend.reply(false, "User not found");
        List<JsonObject> rows = b.store.where("notifications", "user_id", Store.text(u, "id"));
        rows.sort(Comparator.comparingInt((JsonObject n) -> Integer.parseInt(Store.text(n, "id"))).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject n : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.text(n, "id"));
            o.addProperty("title", Store.text(n, "title"));
            o.addProperty("msg", Store.text(n, "description"));
            o.addProperty("datetime", Store.text(n, "created_at"));
            o.addProperty("readstatus", "1".equals(Store.text(n, "is_read")) ? 1 : 0);
            o.addProperty("type", Store.text(n, "name"));
            o.addProperty("application_id", Store.text(n, "application_id"));
            o.addProperty("job_id", Store.text(n, "jobid"));
            o.addProperty("job_listing_type", Store.text(n, "job_listing_type"));
            o.addProperty("useridfrom", Store.text(n, "sendfrom"));
            list.add(o);
        }
        JsonObject out = Backend.reply(true, list.size() == 0 ? "No notifications yet" : "Notifications");
        out.add("notifications", list);
        return out;
    }

    private static JsonObject markRead(Backend b, Backend.Request r) {
        JsonObject n = b.store.byId("notifications", String.valueOf(r.integer("notification_id")));
        if (n == null) return Backend.reply("false", "Notification not found");
        n.addProperty("is_read", "1");
        return Backend.reply("true", "Notification marked as read");
    }
}
