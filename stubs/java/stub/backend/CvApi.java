/*
 * Part of the backend stand-in (see Backend): the CV builder's first half (personal details, qualifications, job profile, work experience, certificates, internships, projects).
 *
 * Each CV section is kept per user in a table cv_<section> (cv_education, cv_profile, cv_workexp,
 * cv_internships, cv_projects, cv_certificates), one row per entry with the user's id under
 * "userid". The add, list and delete scripts of all sections share one handler each; a Section
 * says which table a script works on, how a request becomes a row (ids are looked up in the
 * master lists for the names the lists show) and how the script's reply writes its status (the
 * app reads "success", "true" or a boolean, depending on the script).
 *
 * The master lists (countries, years, streams, universities, boards, CV profile types, roles by
 * position, project types and categories) come from seed.json.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.BiConsumer;

final class CvApi {

    private CvApi() {
    }

    static void register(Backend b) {
        b.on("addCandidatephoto.php", r -> photo(b, r));

        b.on("getCountries.php", r -> master(b, "countries", "country"));
        b.on("getYear.php", r -> master(b, "years", "year"));
        b.on("getStream.php", r -> master(b, "streams", "stream"));
        b.on("getUniversity.php", r -> master(b, "universities", "university"));
        b.on("getEducationboard.php", r -> master(b, "boards", "boards"));
        b.on("getProfile.php", r -> master(b, "profile_types", "profile"));
        b.on("getProjectTypes.php", r -> flatList(b, "project_types", "project_types"));
        b.on("getProjectCategories.php", r -> flatList(b, "project_categories", "project_categories"));
        b.on("getmasterroles.php", r -> roles(b, r));

        Section education = new Section("cv_education", "data", "success", "success", "true",
                CvApi::educationRow, "degree", "passingyear", "college");
        Section profile = new Section("cv_profile", "data", "success", "success", "success",
                CvApi::profileRow, "exp_type", "exp_description");
        profile.onePerUser = true;
        Section workexp = new Section("cv_workexp", "data", "success", "success", "success",
                CvApi::workexpRow, "organization", "position", "city_id", "from_month", "from_year",
                "to_month", "to_year", "roles");
        Section internships = new Section("cv_internships", "internships", true, "true", true,
                CvApi::internshipRow, "organisation_name", "position", "from_month", "from_year",
                "to_month", "to_year", "roles1");
        Section projects = new Section("cv_projects", "projects", true, true, true,
                CvApi::projectRow, "project_name", "project_type_id", "project_category_id",
                "completed_month", "completed_year");
        Section certificates = new Section("cv_certificates", "certificates", true, "true", true,
                CvApi::certificateRow, "course_name", "institute_name", "city", "completion_month",
                "completion_year");

        b.on("getCVqualification.php", r -> list(b, education, r));
        b.on("addCVqualification.php", r -> save(b, education, r));
        b.on("deleteCVqualification.php", r -> delete(b, education, r));
        b.on("getProfiletype.php", r -> list(b, profile, r));
        b.on("addProfiletype.php", r -> save(b, profile, r));
        b.on("getCVworkexp.php", r -> list(b, workexp, r));
        b.on("addCVworkexp.php", r -> save(b, workexp, r));
        b.on("deleteCVworkexp.php", r -> delete(b, workexp, r));
        b.on("getCVintership.php", r -> list(b, internships, r));
        b.on("addCVintership.php", r -> save(b, internships, r));
        b.on("deleteCVInternship.php", r -> delete(b, internships, r));
        b.on("getCVcandidateproject.php", r -> list(b, projects, r));
        b.on("addCVcandidateproject.php", r -> save(b, projects, r));
        b.on("deleteCVcandidateproject.php", r -> delete(b, projects, r));
        b.on("getCVcertificates.php", r -> list(b, certificates, r));
        b.on("addCVcertificates.php", r -> save(b, certificates, r));
        b.on("deleteCVcertificates.php", r -> delete(b, certificates, r));
    }

    /** One CV section: its table, the list key of its reply and the status each script answers. */
    private static final class Section {
        final String table;
        final String listKey;
        final Object listOk;
        final Object saveOk;
        final Object deleteOk;
        /** Fills a stored row from a save request (the user id is already in it). */
        final BiConsumer<Backend, RowRequest> fill;
        /** Request keys a save cannot do without. */
        final String[] required;
        /** A save replaces the user's one row (the job profile) instead of adding one. */
        boolean onePerUser;

        Section(String table, String listKey, Object listOk, Object saveOk, Object deleteOk,
                BiConsumer<Backend, RowRequest> fill, String... required) {
            this.table = table;
            this.listKey = listKey;
            this.listOk = listOk;
            this.saveOk = saveOk;
            this.deleteOk = deleteOk;
            this.fill = fill;
            this.required = required;
        }
    }

    /** A save request with the row it writes into. */
    private static final class RowRequest {
        final Backend.Request r;
        final JsonObject row;

        RowRequest(Backend.Request r, JsonObject row) {
            this.r = r;
            this.row = row;
        }

        /** Copies request keys into the row under the same names, "" when absent. */
        void copy(String... keys) {
            for (String key : keys) row.addProperty(key, r.str(key).trim());
        }
    }

    /** The failure counterpart of a status: false, "false" or "error". */
    private static Object failed(Object ok) {
        if (ok instanceof Boolean) return false;
        return "true".equals(ok) ? "false" : "error";
    }

    /** The user the request names under "userid", or null. */
    private static JsonObject user(Backend b, Backend.Request r) {
        String id = r.str("userid").trim();
        return id.isEmpty() ? null : b.store.byId("users", id);
    }

    private static JsonObject list(Backend b, Section s, Backend.Request r) {
        JsonObject user = user(b, r);
        if (user == null) return Backend.reply(failed(s.listOk), "User not found");
        JsonArray rows = new JsonArray();
        for (JsonObject row : b.store.where(s.table, "userid", Store.text(user, "id"))) rows.add(row.deepCopy());
        JsonObject out = Backend.reply(s.listOk, rows.size() == 0 ? "No records found" : "Records found");
        out.add(s.listKey, rows);
        return out;
    }

    /**
     * Adds an entry, or changes the user's entry named by "id" (an edit); the job profile keeps
     * one row per user.
     */
    private static JsonObject save(Backend b, Section s, Backend.Request r) {
        JsonObject user = user(b, r);
        if (user == null) return Backend.reply(failed(s.saveOk), "User not found");
        for (String key : s.required) {
            if (r.str(key).trim().isEmpty()) return Backend.reply(failed(s.saveOk), key + " is required");
        }
        String userId = Store.text(user, "id");
        JsonObject existing = null;
        if (s.onePerUser) {
            existing = b.store.find(s.table, "userid", userId);
        } else if (!r.str("id").trim().isEmpty()) {
            existing = b.store.byId(s.table, r.str("id").trim());
            if (existing == null || !userId.equals(Store.text(existing, "userid"))) {
                return Backend.reply(failed(s.saveOk), "Record not found");
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("userid", userId);
        try {
            s.fill.accept(b, new RowRequest(r, row));
        } catch (IllegalArgumentException e) {
            return Backend.reply(failed(s.saveOk), e.getMessage());
        }
        if (existing == null) {
            b.store.insert(s.table, row);
            return Backend.reply(s.saveOk, "Saved successfully");
        }
        for (String key : row.keySet()) existing.add(key, row.get(key));
        return Backend.reply(s.saveOk, "Updated successfully");
    }

    /** Deletes an entry by "id"; when the request names the user, only the user's own. */
    private static JsonObject delete(Backend b, Section s, Backend.Request r) {
        JsonObject row = b.store.byId(s.table, r.str("id").trim());
        if (row == null || (!r.str("userid").isEmpty() && !r.str("userid").trim().equals(Store.text(row, "userid")))) {
            return Backend.reply(failed(s.deleteOk), "Record not found");
        }
        b.store.delete(s.table, "id", Store.text(row, "id"));
        return Backend.reply(s.deleteOk, "Deleted successfully");
    }

    /** The name of a master-list row by id; "" for no id; an unknown id is refused. */
    private static String name(Backend b, String table, String id, String what) {
        id = id.trim();
        if (id.isEmpty()) return "";
        JsonObject row = b.store.byId(table, id);
        if (row == null) throw new IllegalArgumentException("Unknown " + what);
        return Store.text(row, "name");
    }

    /**
     * EducationActivity sends ids for degree, stream, year and board, and the typed names of the
     * university and college; the list shows university_id, which holds what was sent.
     */
    private static void educationRow(Backend b, RowRequest q) {
        JsonObject row = q.row;
        row.addProperty("degree_id", q.r.str("degree").trim());
        row.addProperty("degree", name(b, "degrees", q.r.str("degree"), "degree"));
        row.addProperty("stream_id", q.r.str("stream").trim());
        row.addProperty("stream", name(b, "streams", q.r.str("stream"), "stream"));
        row.addProperty("board_id", q.r.str("board").trim());
        row.addProperty("board", name(b, "boards", q.r.str("board"), "board"));
        row.addProperty("passingyear_id", q.r.str("passingyear").trim());
        row.addProperty("passingyear", name(b, "years", q.r.str("passingyear"), "year"));
        String university = q.r.str("university").trim();
        JsonObject known = b.store.byId("universities", university);
        row.addProperty("university_id", university);
        row.addProperty("university", known != null ? Store.text(known, "name") : university);
        q.copy("college");
        row.addProperty("class", "");
    }

    private static void profileRow(Backend b, RowRequest q) {
        q.row.addProperty("profiletype_id", q.r.str("exp_type").trim());
        q.row.addProperty("profiletype", name(b, "profile_types", q.r.str("exp_type"), "profile"));
        q.row.addProperty("position_id", q.r.str("jobposition").trim());
        q.row.addProperty("position", name(b, "positions", q.r.str("jobposition"), "position"));
        q.copy("exp_description");
    }

    /** The city comes as a name (Places); roles come as texts with their master ids. */
    private static void workexpRow(Backend b, RowRequest q) {
        q.copy("organization", "city_id", "from_month", "from_year", "to_month", "to_year",
                "roles", "roles_id", "roles2", "roles2_id", "roles3", "roles3_id");
        q.row.addProperty("position_id", q.r.str("position").trim());
        q.row.addProperty("position", name(b, "positions", q.r.str("position"), "position"));
        q.row.addProperty("country_id", "");
        q.row.addProperty("country", "");
    }

    private static void internshipRow(Backend b, RowRequest q) {
        q.copy("organisation_name", "city", "from_month", "from_year", "to_month", "to_year",
                "roles1", "roles2", "roles3");
        q.row.addProperty("position", name(b, "positions", q.r.str("position"), "position"));
    }

    private static void projectRow(Backend b, RowRequest q) {
        q.copy("project_name", "tools", "completed_month", "completed_year");
        q.row.addProperty("project_type_id", q.r.integer("project_type_id"));
        q.row.addProperty("project_type_name",
                name(b, "project_types", q.r.str("project_type_id"), "project type"));
        q.row.addProperty("project_category_id", q.r.integer("project_category_id"));
        q.row.addProperty("project_category_name",
                name(b, "project_categories", q.r.str("project_category_id"), "project category"));
        q.row.addProperty("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                java.util.Locale.ROOT).format(new java.util.Date()));
    }

    private static void certificateRow(Backend b, RowRequest q) {
        q.copy("course_name", "institute_name", "city", "completion_month", "completion_year");
    }

    /** {"status": "success", "message", "data": {key: [{id, name[, desc]}]}} from a master list. */
    private static JsonObject master(Backend b, String table, String key) {
        JsonObject data = new JsonObject();
        data.add(key, b.store.array(table));
        return b.reply("success", "List found", data);
    }

    /** {"status": true, key: [{id, name}]} from a master list. */
    private static JsonObject flatList(Backend b, String table, String key) {
        JsonObject out = Backend.reply(true, "List found");
        out.add(key, b.store.array(table));
        return out;
    }

    /** The master roles of the job position sent: {"status", "message", "data": [{id, roles}]}. */
    private static JsonObject roles(Backend b, Backend.Request r) {
        String position = r.str("position").trim();
        if (position.isEmpty()) return Backend.reply("error", "Please select a job position");
        List<JsonObject> rows = b.store.where("roles", "position_id", position);
        return b.reply("success", rows.isEmpty() ? "No roles found" : "Roles found", Backend.array(rows));
    }

    /**
     * Multipart "userid" and the image part "profile_photo": the image is kept as a file and its
     * URL becomes the user's profile_photo. Answers {"status": bool, "message", "photo_url"}.
     */
    private static JsonObject photo(Backend b, Backend.Request r) {
        JsonObject user = user(b, r);
        byte[] image = r.files.get("profile_photo");
        if (user == null) return Backend.reply(false, "User not found");
        if (image == null || image.length == 0) return Backend.reply(false, "Please choose a photo");
        String name = "profile_" + Store.text(user, "id") + "_" + System.currentTimeMillis() + ".jpg";
        b.store.files.put(name, image);
        user.addProperty("profile_photo", b.fileUrl(name));
        JsonObject out = Backend.reply(true, "Profile photo uploaded successfully");
        out.addProperty("photo_url", b.fileUrl(name));
        return out;
    }
}
