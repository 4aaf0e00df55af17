/*
 * Part of the backend stand-in (see Backend): help, blogs, videos, live training and the logs module.
 * Live training calls no script. The logs module keeps its entries in the tables inward_logs and
 * outward_logs; its master lists (godowns, gate_numbers, divisions, stack_locations, products) come
 * from seed.json. Its vacancy and walk-in lists are RecruiterApi's postings.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ContentApi {

    private static final int BLOG_COLOUR = 0x6A1B9A;

    /** The support number that help questions open WhatsApp with. */
    static final String WHATSAPP_HELPLINE = "+911234567890";

    private ContentApi() {
    }

    static void register(Backend b) {
        b.on("getHelpcategory.php", r -> helpCategories(b, r));
        b.on("getHelpQuestions.php", r -> helpQuestions(b, r));
        b.on("getBlogsList.php", r -> blogs(b));
        // BlogsAdapter loads each blog's image from the scripts' path: a plain placeholder each.
        byte[] image = AccountApi.solidPng(BLOG_COLOUR);
        for (JsonObject blog : b.store.all("blogs")) {
            b.on(Store.text(blog, "image"), r -> image);
        }
        b.on("getVideoAlbums.php", r -> albums(b));
        b.on("getVideolist.php", r -> videos(b, r));

        b.on("getGodown.php", r -> masterList(b, "godowns", "godown", "name"));
        b.on("getGateNo.php", r -> masterList(b, "gate_numbers", "gate_no", "gate_no"));
        b.on("getDivision.php", r -> masterList(b, "divisions", "division", "name"));
        b.on("getStackLocation.php", r -> masterList(b, "stack_locations", "stack_location", "stack_location"));
        b.on("getProducts.php", r -> masterList(b, "products", "products", "name"));
        b.on("addInwardLog.php", r -> saveLog(b, r, "inward_logs", "inward_prod_qty"));
        b.on("addOutwardLog.php", r -> saveLog(b, r, "outward_logs", "dispatch_prod_qty"));
        b.on("getInwardLogDetails.php", r -> logDetails(b, r, "inward_logs", "inward"));
        b.on("getOutwardLogDetails.php", r -> logDetails(b, r, "outward_logs", "outward"));
        b.on("getInwardLogReport.php", r -> logReport(b, r, "inward_logs"));
        b.on("getOutwardLogReport.php", r -> logReport(b, r, "outward_logs"));
        b.on("getStockReport.php", r -> stockReport(b, r));
        b.on("getVacancyList.php", r -> postings(b, r, false));
        b.on("getWalkinList.php", r -> postings(b, r, true));
    }

    // ---- help ----

    /** A row meant for the profile type asked for (rows of type "0" are for everyone). */
    private static boolean forType(JsonObject row, int profileType) {
        String type = Store.text(row, "profile_type");
        return "0".equals(type) || String.valueOf(profileType).equals(type);
    }

    /** HelpCategoryResponse: {status: true, data: [{id (int), category_name}], whatsapp_helpline}. */
    private static JsonObject helpCategories(Backend b, Backend.Request r) {
        int type = r.integer("profile_type");
        JsonArray data = new JsonArray();
        for (JsonObject row : b.store.where("help_categories", c -> forType(c, type))) {
            JsonObject category = new JsonObject();
            category.addProperty("id", Integer.parseInt(Store.text(row, "id")));
            category.addProperty("category_name", Store.text(row, "name"));
            data.add(category);
        }
        JsonObject out = b.reply(true, "Help categories", data);
        out.addProperty("whatsapp_helpline", WHATSAPP_HELPLINE);
        return out;
    }

    /** HelpQuestionResponse: {status, data: [{id, question, whatsapp_text}]} of one category. */
    private static JsonObject helpQuestions(Backend b, Backend.Request r) {
        int type = r.integer("profile_type");
        String categoryId = r.str("category_id");
        JsonObject category = b.store.byId("help_categories", categoryId);
        if (category == null || !forType(category, type)) return Backend.reply(false, "No such help category");
        JsonArray data = new JsonArray();
        for (JsonObject row : b.store.where("help_questions",
                q -> categoryId.equals(Store.text(q, "category_id")) && forType(q, type))) {
            JsonObject question = new JsonObject();
            question.addProperty("id", Store.text(row, "id"));
            question.addProperty("question", Store.text(row, "question"));
            question.addProperty("whatsapp_text", Store.text(row, "whatsapp_text"));
            data.add(question);
        }
        return b.reply(true, "Help questions", data);
    }

    // ---- blogs and videos ----

    /** {"status":"success","data":{"blogs":[{title, date, description, image}]}} */
    private static JsonObject blogs(Backend b) {
        JsonObject data = new JsonObject();
        data.add("blogs", b.store.array("blogs"));
        return b.reply("success", "Blogs", data);
    }

    /** AlbumResponse: {status: true, albums: [{id, title}]} */
    private static JsonObject albums(Backend b) {
        JsonObject out = Backend.reply(true, "Video albums");
        out.add("albums", b.store.array("video_albums"));
        return out;
    }

    /** VideoResponse: {status, album_id, videos: [{id, album_id, title, video_url}]} of one album. */
    private static JsonObject videos(Backend b, Backend.Request r) {
        String albumId = r.str("album_id");
        if (b.store.byId("video_albums", albumId) == null) return Backend.reply(false, "No such album");
        JsonObject out = Backend.reply(true, "Videos");
        out.addProperty("album_id", albumId);
        out.add("videos", Backend.array(b.store.where("videos", "album_id", albumId)));
        return out;
    }

    // ---- logs module ----

    /** A master list as the log forms read it: {"status":"success","data":{key:[{id, nameKey}]}}. */
    private static JsonObject masterList(Backend b, String table, String key, String nameKey) {
        JsonArray items = new JsonArray();
        for (JsonObject row : b.store.all(table)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Store.text(row, "id"));
            item.addProperty(nameKey, Store.text(row, "name"));
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add(key, items);
        return b.reply("success", "List", data);
    }

    /** The form's key for each master list, with the list it names and the log's id key. */
    private static final String[][] LOG_FIELDS = {
            {"godown_name", "godowns", "godown_id", "godown_name"},
            {"gate_number", "gate_numbers", "gate_numberid", "gate_number"},
            {"division", "divisions", "divisionid", "division"},
            {"stack_locaton", "stack_locations", "stack_locationid", "stack_location"},
            {"product", "products", "productid", "product"},
    };

    /**
     * Saves an inward or outward entry (editid "0" a new one, else the caller's own entry).
     * The form sends the ids of its five lists, the date, the quantity and the batch number.
     */
    private static JsonObject saveLog(Backend b, Backend.Request r, String table, String qtyKey) {
        String userId = r.str("userid");
        if (b.store.byId("users", userId) == null) return Backend.reply("error", "Please sign in again");
        JsonObject entry = new JsonObject();
        for (String[] field : LOG_FIELDS) {
            String id = r.str(field[0]);
            if (b.store.byId(field[1], id) == null) return Backend.reply("error", "Invalid " + field[3].replace('_', ' '));
            entry.addProperty(field[2], id);
        }
        double qty;
        try {
            qty = Double.parseDouble(r.str(qtyKey).trim());
        } catch (NumberFormatException e) {
            qty = 0;
        }
        if (qty <= 0) return Backend.reply("error", "Enter a valid quantity");
        if (r.str("batch_no").trim().isEmpty()) return Backend.reply("error", "Enter Batch No");
        if (r.str("date_of_prod").trim().isEmpty()) return Backend.reply("error", "Select a date");
        entry.addProperty("date", r.str("date_of_prod").trim());
        entry.addProperty(qtyKey, r.str(qtyKey).trim());
        entry.addProperty("batch_no", r.str("batch_no").trim());

        String editId = r.str("editid");
        if (editId.isEmpty() || "0".equals(editId)) {
            entry.addProperty("user_id", userId);
            b.store.insert(table, entry);
            return Backend.reply("success", "Log saved successfully");
        }
        JsonObject saved = b.store.byId(table, editId);
        if (saved == null || !userId.equals(Store.text(saved, "user_id"))) {
            return Backend.reply("error", "No such log entry");
        }
        for (Map.Entry<String, com.google.gson.JsonElement> e : entry.entrySet()) saved.add(e.getKey(), e.getValue());
        return Backend.reply("success", "Log updated successfully");
    }

    /** One entry in InwardModel's keys: the ids with the names they stand for. */
    private static JsonObject logRow(Backend b, JsonObject row) {
        JsonObject out = row.deepCopy();
        for (String[] field : LOG_FIELDS) {
            JsonObject item = b.store.byId(field[1], Store.text(row, field[2]));
            out.addProperty(field[3], item == null ? "" : Store.text(item, "name"));
        }
        return out;
    }

    /** {"status":"success","data":{key:[entry]}} of one saved entry, for the form to edit it. */
    private static JsonObject logDetails(Backend b, Backend.Request r, String table, String key) {
        JsonObject row = b.store.byId(table, r.str("editid"));
        if (row == null) return Backend.reply("error", "No such log entry");
        JsonArray list = new JsonArray();
        list.add(logRow(b, row));
        JsonObject data = new JsonObject();
        data.add(key, list);
        return b.reply("success", "Log entry", data);
    }

    /** {"status":"success","data":{"log":[entry]}}: the user's own entries, newest first. */
    private static JsonObject logReport(Backend b, Backend.Request r, String table) {
        String userId = r.str("userid");
        if (b.store.byId("users", userId) == null) return Backend.reply("error", "Please sign in again");
        JsonArray log = new JsonArray();
        List<JsonObject> rows = b.store.where(table, "user_id", userId);
        for (int i = rows.size() - 1; i >= 0; i--) log.add(logRow(b, rows.get(i)));
        JsonObject data = new JsonObject();
        data.add("log", log);
        return b.reply("success", "Log report", data);
    }

    /**
     * {"status":"success","data":{"log":[{product, productid, inward_prod_qty, dispatch_prod_qty,
     * stock_qty}]}}: per product, all the quantities received and dispatched, and what is left.
     */
    private static JsonObject stockReport(Backend b, Backend.Request r) {
        if (b.store.byId("users", r.str("userid")) == null) return Backend.reply("error", "Please sign in again");
        Map<String, double[]> totals = new LinkedHashMap<>();
        for (JsonObject row : b.store.all("inward_logs")) {
            totals.computeIfAbsent(Store.text(row, "productid"), k -> new double[2])[0] += quantity(row, "inward_prod_qty");
        }
        for (JsonObject row : b.store.all("outward_logs")) {
            totals.computeIfAbsent(Store.text(row, "productid"), k -> new double[2])[1] += quantity(row, "dispatch_prod_qty");
        }
        JsonArray log = new JsonArray();
        for (Map.Entry<String, double[]> e : totals.entrySet()) {
            JsonObject product = b.store.byId("products", e.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("productid", e.getKey());
            item.addProperty("product", product == null ? "" : Store.text(product, "name"));
            item.addProperty("inward_prod_qty", number(e.getValue()[0]));
            item.addProperty("dispatch_prod_qty", number(e.getValue()[1]));
            item.addProperty("stock_qty", number(e.getValue()[0] - e.getValue()[1]));
            log.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("log", log);
        return b.reply("success", "Stock report", data);
    }

    /** The filter keys of the vacancy and walk-in lists, with the posting's key and the master list of the id sent. */
    private static final String[][] POSTING_FILTERS = {{"jobposition", "job_position_id", "positions"},
            {"country", "country", "countries"}, {"state", "state", "states"}, {"district", "district", "districts"}};

    /**
     * getVacancyList.php / getWalkinList.php {userid, jobposition, country, state, district}: the open
     * vacancies ("jobs") or walk-ins ("walkins") that match each filter given, newest first, as
     * {"status":"success","data":{"log":[...]}}: a vacancy as VacancyModel, a walk-in as WalkinModel.
     */
    private static JsonObject postings(Backend b, Backend.Request r, boolean walkin) {
        if (b.store.byId("users", r.str("userid")) == null) return Backend.reply("error", "Please sign in again");
        List<JsonObject> rows = b.store.where(walkin ? "walkins" : "jobs", job -> JobsApi.isOpen(job) && matches(b, r, job));
        JsonArray log = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject d = RecruiterApi.describe(b, rows.get(i), walkin);
            String company = Store.text(d, "company_name");
            JsonObject item = new JsonObject();
            if (!walkin) {
                item.addProperty("title", Store.text(d, "job_position") + (company.isEmpty() ? "" : " at " + company)
                        + ", " + Store.text(d, "city"));
            } else {
                item.addProperty("job_position", Store.text(d, "job_position"));
                item.addProperty("organization", company);
                item.addProperty("experience", Store.text(d, "experience_from") + " - " + Store.text(d, "experience_to"));
                item.addProperty("joblocation", Store.text(d, "locality") + ", " + Store.text(d, "city"));
                item.addProperty("qualification", Store.text(d, "qualification"));
                item.addProperty("skill", Store.text(d, "skills_required"));
                item.addProperty("description", Store.text(d, "job_description"));
                String created = Store.text(d, "created_at");
                item.addProperty("startdate", created.length() >= 10 ? created.substring(0, 10) : created);
                item.addProperty("enddate", Store.text(d, "valid_till_date"));
                item.addProperty("contactperson", Store.text(d, "contact_person"));
                item.addProperty("contactno", Store.text(d, "contact_no"));
                item.addProperty("salaryrange", "₹" + Store.text(d, "salary_from") + " - ₹" + Store.text(d, "salary_to"));
            }
            log.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("log", log);
        return b.reply("success", walkin ? "Walk-in interviews" : "Vacancies", data);
    }

    /** Whether a posting matches each filter sent ("" or "0" is none); a place matches by its id or its name. */
    private static boolean matches(Backend b, Backend.Request r, JsonObject job) {
        for (String[] filter : POSTING_FILTERS) {
            String id = r.str(filter[0]).trim();
            if (id.isEmpty() || "0".equals(id)) continue;
            String value = Store.text(job, filter[1]);
            if (!value.equalsIgnoreCase(id) && !value.equalsIgnoreCase(JobSeekerApi.name(b, filter[2], id))) return false;
        }
        return true;
    }

    private static double quantity(JsonObject row, String key) {
        try {
            return Double.parseDouble(Store.text(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A quantity as text, without ".0" for whole numbers. */
    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
