/*
 * Part of the backend stand-in (see Backend): the CV builder's second half (languages, skills, hobbies, awards, references, signature, CV generation) and the job seeker's profile screens.
 *
 * CV sections are kept per user in cv_languages, cv_skills, cv_hobbies, cv_awards, cv_references
 * and cv_signature (rows keyed by userid, as CvApi keeps its sections). The CV itself (getPdf.php, genrateResume.php) is a
 * small PDF made here from the user's row and every cv_<section> table, the first half's too.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ProfileApi {

    /** Sections of the CV in their order: title and table. The first half's tables come from CvApi. */
    private static final String[][] SECTIONS = {
            {"Job profile", "cv_profile"},
            {"Education", "cv_education"},
            {"Work experience", "cv_workexp"},
            {"Internships", "cv_internships"},
            {"Projects", "cv_projects"},
            {"Certificates", "cv_certificates"},
            {"Languages", "cv_languages"},
            {"Skills", "cv_skills"},
            {"Hobbies", "cv_hobbies"},
            {"Awards", "cv_awards"},
            {"References", "cv_references"},
    };

    private ProfileApi() {
    }

    static void register(Backend b) {
        b.on("getMProficiency_list.php", r -> b.reply("success", "Levels", b.store.array("levels")));
        b.on("getCVlanguage.php", r -> languages(b, r));
        b.on("addlanguage.php", r -> addLanguage(b, r));
        b.on("deleteCVlanguage.php", r -> deleteById(b, "cv_languages", r.str("id"), "Language deleted", "Language not found"));

        b.on("getCVskills.php", r -> skills(b, r));
        b.on("addSkill.php", r -> addSkills(b, r));
        b.on("deleteCVSkills.php", r -> deleteSkill(b, r));

        b.on("getCVhobbies.php", r -> hobbies(b, r));
        b.on("addCVhobbies.php", r -> addHobbies(b, r));

        b.on("getCompetitiontype.php", r -> idNames(b, "competition_types"));
        b.on("getCVawards.php", r -> awards(b, r));
        b.on("addCVawards.php", r -> addAward(b, r));
        b.on("deleteCVawards.php", r -> deleteOwn(b, r, "cv_awards", "true", "false", "Award"));

        b.on("getCVReference.php", r -> references(b, r));
        b.on("addCVReference.php", r -> saveReference(b, r));
        b.on("deleteCVReference.php", r -> deleteOwn(b, r, "cv_references", "success", "error", "Reference"));

        b.on("updateCVSignature.php", r -> saveSignature(b, r));
        b.on("getCVSignature.php", r -> signature(b, r));
        b.on("getPdf.php", r -> makeCv(b, r));
        b.on("genrateResume.php", r -> {
            JsonObject user = b.store.byId("users", r.str("userid"));
            if (user == null) throw new Backend.HttpError(404, "No such user");
            return cvPdf(b, user);
        });

        b.on("updateCandidateprofile.php", r -> updateCandidate(b, r));
        b.on("getExptype.php", r -> idNames(b, "experience_types"));
        b.on("getSegments.php", r -> segments(b));
        b.on("updateRecruiter_profile.php", r -> updateRecruiter(b, r));
    }

    // ---- shared ----

    /** The user a request names under "userid" (or the key given), or null. */
    private static JsonObject user(Backend b, Backend.Request r, String key) {
        String id = r.str(key).trim();
        return id.isEmpty() ? null : b.store.byId("users", id);
    }

    private static List<JsonObject> own(Backend b, String table, String userId) {
        return b.store.where(table, "userid", userId);
    }

    /** {message, data: [{id, name}]}, as ExperienceResponse reads it. */
    private static JsonObject idNames(Backend b, String table) {
        JsonArray data = new JsonArray();
        for (JsonObject row : b.store.all(table)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.text(row, "id"));
            o.addProperty("name", Store.text(row, "name"));
            data.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("message", "List");
        out.add("data", data);
        return out;
    }

    private static String name(Backend b, String table, String id) {
        JsonObject row = b.store.byId(table, id);
        return row == null ? "" : Store.text(row, "name");
    }

    private static JsonObject deleteById(Backend b, String table, String id, String done, String missing) {
        return b.store.delete(table, "id", id) > 0 ? Backend.reply("success", done) : Backend.reply("error", missing);
    }

    /** Deletes row "id" of the table if it belongs to "userid". */
    private static JsonObject deleteOwn(Backend b, Backend.Request r, String table, String ok, String failed, String what) {
        JsonObject row = b.store.byId(table, r.str("id"));
        if (row == null || !Store.text(row, "userid").equals(r.str("userid"))) {
            return Backend.reply(failed, what + " not found");
        }
        b.store.delete(table, "id", Store.text(row, "id"));
        return Backend.reply(ok, what + " deleted successfully");
    }

    private static boolean blank(String... values) {
        for (String v : values) {
            if (v.trim().isEmpty()) return true;
        }
        return false;
    }

    // ---- languages ----

    /** LanguageModel rows: the language and level by name, as the list shows and compares them. */
    private static JsonObject languages(Backend b, Backend.Request r) {
        JsonObject user = user(b, r, "userid");
        if (user == null) return Backend.reply("error", "User not found");
        JsonArray data = new JsonArray();
        for (JsonObject row : own(b, "cv_languages", Store.text(user, "id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.text(row, "id"));
            o.addProperty("userid", Store.text(row, "userid"));
            o.addProperty("language", name(b, "languages", Store.text(row, "language")));
            o.addProperty("level", name(b, "levels", Store.text(row, "level")));
            data.add(o);
        }
        return b.reply("success", "Languages", data);
    }

    private static JsonObject addLanguage(Backend b, Backend.Request r) {
        JsonObject user = user(b, r, "userid");
        if (user == null) return Backend.reply("error", "User not found");
        String language = r.str("language");
        String level = r.str("level");
        if (b.store.byId("languages", language) == null) return Backend.reply("error", "Please select a language");
        if (b.store.byId("levels", level) == null) return Backend.reply("error", "Please select a level");
        List<JsonObject> mine = own(b, "cv_languages", Store.text(user, "id"));
        for (JsonObject row : mine) {
            if (language.equals(Store.text(row, "language")) && level.equals(Store.text(row, "level"))) {
                return Backend.reply("error", "Language already added");
            }
        }
        if (mine.size() >= 4) return Backend.reply("error", "You can add maximum 4 languages");
        JsonObject row = new JsonObject();
        row.addProperty("userid", Store.text(user, "id"));
        row.addProperty("language", language);
        row.addProperty("level", level);
        b.store.insert("cv_languages", row);
        return Backend.reply("success", "Language added successfully");
    }

    // ---- skills ----

    /**
     * The position's skills (SkillsModel: id, title, is_selected), followed by the user's skills
     * of other positions, so the list shows everything the user picked.
     */
    private static JsonObject skills(Backend b, Backend.Request r) {
        JsonObject user = user(b, r, "userid");
        if (user == null) return Backend.reply("error", "User not found");
        Set<String> picked = new LinkedHashSet<>();
        for (JsonObject row : own(b, "cv_skills", Store.text(user, "id"))) picked.add(Store.text(row, "skill_id"));
        List<JsonObject> listed = new ArrayList<>(b.store.where("skills", "position_id", r.str("position")));
        for (String id : picked) {
            JsonObject skill = b.store.byId("skills", id);
            if (skill != null && !listed.contains(skill)) listed.add(skill);
        }
        if (listed.isEmpty()) return Backend.reply("error", "No skills found for this position");
        JsonArray data = new JsonArray();
        for (JsonObject skill : listed) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(Store.text(skill, "id")));
            o.addProperty("title", Store.text(skill, "name"));
            o.addProperty("is_selected", picked.contains(Store.text(skill, "id")));
            data.add(o);
        }
        return b.reply("success", "Skills", data);
    }

    /** The ticked skills (comma-separated ids) become the user's skills. */
    private static JsonObject addSkills(Backend b, Backend.Request r) {
        JsonObject user = user(b, r, "userid");
        if (user == null) return Backend.reply("error", "User not found");
        List<String> ids = new ArrayList<>();
        for (String id : r.str("skills").split(",")) {
            if (id.trim().isEmpty()) continue;
            if (b.store.byId("skills", id.trim()) == null) return Backend.reply("error", "Unknown skill " + id.trim());
            ids.add(id.trim());
        }
        if (ids.isEmpty()) return Backend.reply("error", "Please select skills");
        String userId = Store.text(user, "id");
        b.store.delete("cv_skills", "userid", userId);
        for (String id : ids) {
            JsonObject row = new JsonObject();
            row.addProperty("userid", userId);
            row.addProperty("skill_id", id);
            b.store.insert("cv_skills", row);
        }
        return Backend.reply("success", "Skills saved successfully");
    }

    private static JsonObject deleteSkill(Backend b, Backend.Request r) {
        String userId = r.str("userid");
        String skill = r.str("skill_id");
        boolean gone = b.store.all("cv_skills").removeIf(row ->
                userId.equals(Store.text(row, "userid")) && skill.equals(Store.text(row, "skill_id")));
        return gone ? Backend.reply("success", "Skill deleted") : Backend.reply("error", "Skill not found");
    }

    // ---- hobbies ----

    private static JsonObject hobbies(Backend b, Backend.Request r) {
        JsonObject row = b.store.find("cv_hobbies", "userid", r.str("userid"));
        if (row == null) return Backend.reply(false, "No hobbies added yet");
        JsonObject data = new JsonObject();
        for (int i = 1; i <= 4; i++) data.addProperty("hobby" + i, Store.text(row, "hobby" + i));
        JsonObject out = Backend.reply(true, "Hobbies");
        out.add("data", data);
        return out;
    }

    private static JsonObject addHobbies(Backend b, Backend.Request r) {
        JsonObject user = user(b, r, "userid");
        if (user == null) return Backend.reply(false, "User not found");
        int filled = 0;
        for (int i = 1; i <= 4; i++) {
            if (!r.str("hobby" + i).trim().isEmpty()) filled++;
        }
        if (filled < 2) return Backend.reply(false, "Please add at least two hobbies");
        JsonObject row = b.store.find("cv_hobbies", "userid", Store.text(user, "id"));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userid", Store.text(user, "id"));
            b.store.insert("cv_hobbies", row);
        }
        for (int i = 1; i <= 4; i++) row.addProperty("hobby" + i, r.str("hobby" + i).trim());
        return Backend.reply(true, "Hobbies saved successfully");
    }

    // ---- awards ----

    /** CompetitionResponse: status true and RewardResponse rows (int id and year). */
    private static JsonObject awards(Backend b, Backend.Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject row : own(b, "cv_awards", r.str("userid"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(Store.text(row, "id")));
            o.addProperty("competition_name", Store.text(row, "competition_name"));
            o.addProperty("competition_type", Store.text(row, "competition_type"));
            o.addProperty("competition_type_name", name(b, "competition_types", Store.text(row, "competition_type")));
            o.addProperty("city", Store.text(row, "city"));
            o.addProperty("month", Store.text(row, "month"));
            o.addProperty("year", Integer.parseInt(Store.text(row, "year")));
            data.add(o);
        }
        return b.reply(true, "Awards", data);
    }

    private static JsonObject addAward(Backend b, Backend.Request r) {
        JsonObject user = user(b, r, "userid");
        if (user == null) return Backend.reply("false", "User not found");
        if (blank(r.str("competition_name"), r.str("city"), r.str("month"))) {
            return Backend.reply("false", "Please fill in all the award details");
        }
        if (b.store.byId("competition_types", r.str("competition_type")) == null) {
            return Backend.reply("false", "Please select a competition type");
        }
        if (!r.str("year").matches("\\d{4}")) return Backend.reply("false", "Please select the year");
        JsonObject row = new JsonObject();
        row.addProperty("userid", Store.text(user, "id"));
        for (String key : new String[]{"competition_name", "competition_type", "city", "month", "year"}) {
            row.addProperty(key, r.str(key).trim());
        }
        b.store.insert("cv_awards", row);
        return Backend.reply("true", "Award added successfully");
    }

    // ---- references ----

    private static final String[] REFERENCE_KEYS = {"name", "occupation", "company", "mobile", "city"};

    private static JsonObject references(Backend b, Backend.Request r) {
        if (user(b, r, "userid") == null) return Backend.reply("error", "User not found");
        JsonArray data = new JsonArray();
        for (JsonObject row : own(b, "cv_references", r.str("userid"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(Store.text(row, "id")));
            for (String key : REFERENCE_KEYS) o.addProperty(key, Store.text(row, key));
            data.add(o);
        }
        return b.reply("success", "References", data);
    }

    /** id "" or "0" adds a reference (two at most), another id edits that reference of the user. */
    private static JsonObject saveReference(Backend b, Backend.Request r) {
        JsonObject user = user(b, r, "userid");
        if (user == null) return Backend.reply("error", "User not found");
        for (String key : REFERENCE_KEYS) {
            if (r.str(key).trim().isEmpty()) return Backend.reply("error", "Please enter the " + key);
        }
        String userId = Store.text(user, "id");
        String id = r.str("id").trim();
        JsonObject row;
        if (id.isEmpty() || "0".equals(id)) {
            if (own(b, "cv_references", userId).size() >= 2) {
                return Backend.reply("error", "You can add maximum 2 references");
            }
            row = new JsonObject();
            row.addProperty("userid", userId);
            b.store.insert("cv_references", row);
        } else {
            row = b.store.byId("cv_references", id);
            if (row == null || !userId.equals(Store.text(row, "userid"))) {
                return Backend.reply("error", "Reference not found");
            }
        }
        for (String key : REFERENCE_KEYS) row.addProperty(key, r.str(key).trim());
        return Backend.reply("success", id.isEmpty() || "0".equals(id)
                ? "Reference added successfully" : "Reference updated successfully");
    }

    // ---- signature and CV ----

    /** Multipart userid, resume_date and the signature image. */
    private static JsonObject saveSignature(Backend b, Backend.Request r) {
        JsonObject user = user(b, r, "userid");
        if (user == null) return Backend.reply("false", "User not found");
        byte[] image = r.files.isEmpty() ? null : r.files.values().iterator().next();
        if (image == null || image.length == 0) return Backend.reply("false", "Please upload your signature");
        if (r.str("resume_date").trim().isEmpty()) return Backend.reply("false", "Please select the date");
        String userId = Store.text(user, "id");
        String file = "signature_" + userId + ".png";
        b.store.files.put(file, image);
        JsonObject row = b.store.find("cv_signature", "userid", userId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userid", userId);
            b.store.insert("cv_signature", row);
        }
        row.addProperty("signature", file);
        row.addProperty("resume_date", r.str("resume_date").trim());
        return Backend.reply("true", "Signature saved successfully");
    }

    /** SignatureResponse: status true with the signature's link and the CV date. */
    private static JsonObject signature(Backend b, Backend.Request r) {
        JsonObject row = b.store.find("cv_signature", "userid", r.str("userid"));
        if (row == null) return Backend.reply(false, "No signature saved yet");
        JsonObject data = new JsonObject();
        data.addProperty("signature", b.fileUrl(Store.text(row, "signature")));
        data.addProperty("resume_date", Store.text(row, "resume_date"));
        JsonObject out = Backend.reply(true, "Signature");
        out.add("data", data);
        return out;
    }

    /** Makes the user's CV ({created_by}) and answers with its link in "data". */
    private static JsonObject makeCv(Backend b, Backend.Request r) {
        JsonObject user = user(b, r, "created_by");
        if (user == null) return Backend.reply("error", "User not found");
        String file = "cv_" + Store.text(user, "id") + ".pdf";
        b.store.files.put(file, cvPdf(b, user));
        user.addProperty("resume_generated", "true");
        return b.reply("success", "Your CV is ready", b.fileUrl(file));
    }

    /** The CV as a PDF: the personal details, then each section with one line per entry. */
    static byte[] cvPdf(Backend b, JsonObject user) {
        String userId = Store.text(user, "id");
        List<String> lines = new ArrayList<>();
        String name = first(user, "candidate_name", "name");
        if (name.isEmpty() && user.has("profile_details") && user.get("profile_details").isJsonObject()) {
            name = Store.text(user.getAsJsonObject("profile_details"), "candidate_name");
        }
        lines.add("CURRICULUM VITAE");
        lines.add(name);
        lines.add("Mobile: " + Store.text(user, "mobile_no"));
        for (String[] field : new String[][]{{"Email", "email"}, {"Date of birth", "birthdate"},
                {"Address", "address"}, {"City", "city_id"}}) {
            String value = Store.text(user, field[1]);
            if (!value.isEmpty()) lines.add(field[0] + ": " + value);
        }
        for (String[] section : SECTIONS) {
            List<JsonObject> rows = own(b, section[1], userId);
            if (rows.isEmpty()) continue;
            lines.add("");
            lines.add(section[0].toUpperCase());
            for (JsonObject row : rows) lines.add("- " + describe(b, section[1], row));
        }
        JsonObject signature = b.store.find("cv_signature", "userid", userId);
        if (signature != null) {
            lines.add("");
            lines.add("Date: " + Store.text(signature, "resume_date") + "    (signed)");
        }
        return pdf(lines);
    }

    private static String first(JsonObject row, String... keys) {
        for (String key : keys) {
            if (!Store.text(row, key).isEmpty()) return Store.text(row, key);
        }
        return "";
    }

    /** One entry as text: names for the ids this file keeps, otherwise every filled value. */
    private static String describe(Backend b, String table, JsonObject row) {
        switch (table) {
            case "cv_languages":
                return name(b, "languages", Store.text(row, "language")) + " (" + name(b, "levels", Store.text(row, "level")) + ")";
            case "cv_skills":
                return name(b, "skills", Store.text(row, "skill_id"));
            case "cv_awards":
                return Store.text(row, "competition_name") + ", " + name(b, "competition_types", Store.text(row, "competition_type"))
                        + ", " + Store.text(row, "city") + ", " + Store.text(row, "month") + " " + Store.text(row, "year");
            default:
                List<String> values = new ArrayList<>();
                for (Map.Entry<String, JsonElement> e : row.entrySet()) {
                    String key = e.getKey();
                    // Ids are left out; the first half keeps a city's name under city_id.
                    if (key.equals("id") || key.equals("userid") || key.equals("created_at")
                            || key.endsWith("_id") && !key.equals("city_id")) continue;
                    String value = Store.text(row, key);
                    if (!value.isEmpty()) values.add(value);
                }
                return String.join(", ", values);
        }
    }

    /** A minimal PDF (1.4, Helvetica) with the lines as text, 48 lines a page. */
    static byte[] pdf(List<String> lines) {
        List<String> objects = new ArrayList<>();
        int perPage = 48;
        int pages = Math.max(1, (lines.size() + perPage - 1) / perPage);
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) kids.append(4 + 2 * p).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 800 Td 15 TL\n");
            for (String line : lines.subList(p * perPage, Math.min(lines.size(), (p + 1) * perPage))) {
                text.append('(').append(escape(line)).append(") Tj T*\n");
            }
            text.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * p) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) tail.append(String.format("%010d 00000 n \n", offset));
        tail.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        write(out, tail.toString());
        return out.toByteArray();
    }

    /** Text for a PDF string: Latin-1 only, with \, ( and ) escaped. */
    private static String escape(String line) {
        StringBuilder s = new StringBuilder();
        for (char c : line.toCharArray()) {
            if (c == '\\' || c == '(' || c == ')') s.append('\\').append(c);
            else s.append(c >= 32 && c < 256 ? c : '?');
        }
        return s.toString();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }

    // ---- profile ----

    private static final String[] CANDIDATE_KEYS = {"mobile_no", "birthdate", "email", "address", "countryid",
            "city_id", "locality_id", "place_id", "pin_code", "place_lat", "place_lng", "job_position_ids",
            "experience_type", "experience_period", "country", "state", "district"};

    /**
     * The profile edit (UpdateCandidateProfile) and the CV's personal step (updateCvDetailsModel):
     * "id" is the candidate's id as getCandidateprofile.php gives it, the user id. City and
     * locality come as names under city_id and locality_id. Keys a body leaves out stay as they
     * were; the names of the positions and experience are kept beside their ids.
     */
    private static JsonObject updateCandidate(Backend b, Backend.Request r) {
        JsonObject user = b.store.byId("users", r.str("id"));
        if (user == null || !"2".equals(Store.text(user, "profile_type_id"))) {
            return Backend.reply(false, "Candidate not found");
        }
        String email = r.str("email").trim();
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Backend.reply(false, "Please enter a valid email");
        }
        for (String key : CANDIDATE_KEYS) {
            if (r.json.has(key) && !r.json.get(key).isJsonNull()) user.addProperty(key, r.str(key).trim());
        }
        if (r.json.has("job_position_ids")) {
            List<String> names = new ArrayList<>();
            for (String id : r.str("job_position_ids").split(",")) {
                if (!name(b, "positions", id.trim()).isEmpty()) names.add(name(b, "positions", id.trim()));
            }
            user.addProperty("job_positions", String.join(", ", names));
        }
        if (r.json.has("experience_type")) {
            user.addProperty("experience_type_name", name(b, "experience_types", r.str("experience_type")));
        }
        if (r.json.has("experience_period")) {
            user.addProperty("experience_period_name", name(b, "experiences", r.str("experience_period")));
        }
        return Backend.reply(true, "Profile updated successfully");
    }

    private static final String[] RECRUITER_KEYS = {"organization_name", "contact_person_name", "designation",
            "mobile_no", "email", "website", "about_company", "address", "industry_type", "company_size",
            "established_year", "country", "state", "district", "state_id", "district_id", "city_id",
            "locality_id", "place_id", "pin_code", "place_lat", "place_lng", "latitude", "longitude"};

    /**
     * The recruiter's profile edit (UpdateRecruiterProfile): "id" is the recruiter's profile id. The
     * organization, contact person, a 10-digit mobile number no other user has, and a valid email
     * are required; city and locality come as names under city_id and locality_id.
     */
    private static JsonObject updateRecruiter(Backend b, Backend.Request r) {
        JsonObject user = RecruiterApi.recruiterByProfile(b, r.str("id"));
        if (user == null) {
            return Backend.reply(false, "Recruiter not found");
        }
        if (blank(r.str("organization_name"), r.str("contact_person_name"))) {
            return Backend.reply(false, "Please enter the organization and the contact person");
        }
        String mobile = r.str("mobile_no").trim();
        if (!mobile.matches("\\d{10}")) return Backend.reply(false, "Please enter a valid 10-digit mobile number");
        JsonObject holder = b.store.find("users", "mobile_no", mobile);
        if (holder != null && holder != user) return Backend.reply(false, "This mobile number is already registered");
        if (!r.str("email").trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Backend.reply(false, "Please enter a valid email");
        }
        for (String key : RECRUITER_KEYS) {
            if (r.json.has(key) && !r.json.get(key).isJsonNull()) user.addProperty(key, r.str(key).trim());
        }
        return Backend.reply(true, "Profile updated successfully");
    }

    /** IndustryResponse: success and {id, segment} rows from the industries. */
    private static JsonObject segments(Backend b) {
        JsonArray data = new JsonArray();
        for (JsonObject row : b.store.all("industries")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.text(row, "id"));
            o.addProperty("segment", Store.text(row, "name"));
            data.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.add("data", data);
        return out;
    }
}
