/*
 * Part of the backend stand-in (see Backend): plans, coupons, GST, KYC documents, orders and subscription renewal.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.razorpay.CapturedPayments;

import java.time.LocalDate;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Serves the app's plan, coupon, GST, KYC-document, order and renewal endpoints from the store.
 * create_order.php records an order in the "created" state. renewSubscription.php then prices the
 * plan through the same coupon rules that applyCoupon.php uses. It asks CapturedPayments whether
 * the payment was captured for such an order, marks that order paid and inserts a subscription
 * row. The newest subscription row and its valid_to date are what latestSubscription, currentPlan
 * and checkUsersubscription.php read back.
 */
final class PlanApi {

    /** The key id the app hands to the Razorpay stand-in; the stand-in keeps no secret. */
    static final String RAZORPAY_KEY_ID = "rzp_test_standin";

    private static final Pattern PAN = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");
    private static final Pattern AADHAAR = Pattern.compile("[0-9]{12}");
    private static final Pattern GSTIN = Pattern.compile("[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z][1-9A-Z]Z[0-9A-Z]");

    private PlanApi() {
    }

    static void register(Backend b) {
        b.on("checkUsersubscription.php", r -> subscription(b, r));
        b.on("getSubscriptionplans.php", r -> plans(b, r));
        b.on("razorpay_keys.php", r -> keys(b));
        b.on("applyCoupon.php", r -> applyCoupon(b, r));
        b.on("getGST.php", r -> getGst(b, r));
        b.on("updateGST.php", r -> updateGst(b, r));
        b.on("addDoc.php", r -> addDoc(b, r));
        b.on("create_order.php", r -> createOrder(b, r));
        b.on("renewSubscription.php", r -> renew(b, r));
    }

    // ---- the user's plan ----

    /** The user's latest subscription (renewSubscription.php), or null. */
    static JsonObject latestSubscription(Backend b, String userId) {
        List<JsonObject> rows = b.store.where("subscriptions", "user_id", userId);
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    static boolean expired(JsonObject subscription) {
        return LocalDate.now().isAfter(LocalDate.parse(Store.text(subscription, "valid_to")));
    }

    /**
     * The plan a user has now, for the plan checks: the plan of an unexpired subscription, else the
     * free plan of the user's profile type (null when there is none). The active_plan_id the
     * sign-up sends is not trusted for this.
     */
    static JsonObject currentPlan(Backend b, JsonObject user) {
        JsonObject sub = latestSubscription(b, Store.text(user, "id"));
        if (sub != null && !expired(sub)) {
            return b.store.byId("plans", Store.text(sub, "plan_id"));
        }
        String type = Store.text(user, "profile_type_id");
        List<JsonObject> free = b.store.where("plans",
                p -> type.equals(Store.text(p, "profile_type")) && amount(p) == 0);
        return free.isEmpty() ? null : free.get(0);
    }

    private static double amount(JsonObject plan) {
        return Store.number(Store.text(plan, "final_amount"));
    }

    /** Recruiter rows (jobs, walkins) the user posted (RecruiterApi keeps the poster's user_id). */
    private static int posted(Backend b, String table, JsonObject user) {
        return b.store.where(table, "user_id", Store.text(user, "id")).size();
    }

    /**
     * checkUsersubscription.php, for all three bodies the app posts ({user_id}): the subscription
     * (checkSubscriptionModel, checkSubResponse) and the plan's access and posting limits
     * (ApiResponse). status "true" means the user has a subscription, expired or not.
     */
    private static JsonObject subscription(Backend b, Backend.Request r) {
        JsonObject user = b.store.byId("users", r.str("user_id"));
        JsonObject sub = user == null ? null : latestSubscription(b, Store.text(user, "id"));
        JsonObject out = Backend.reply(sub != null ? "true" : "false",
                user == null ? "User not found" : sub == null ? "No subscription" : "Subscription found");
        out.addProperty("user_id", r.integer("user_id"));
        if (sub != null) {
            JsonObject subPlan = b.store.byId("plans", Store.text(sub, "plan_id"));
            out.addProperty("plan_id", Integer.parseInt(Store.text(sub, "plan_id")));
            out.addProperty("plan_name", subPlan == null ? "" : Store.text(subPlan, "name"));
            out.addProperty("valid_from", Store.text(sub, "valid_from"));
            out.addProperty("valid_to", Store.text(sub, "valid_to"));
            out.addProperty("subscription_status", expired(sub) ? "expired" : "active");
        } else {
            out.addProperty("subscription_status", "none");
        }

        JsonObject plan = user == null ? null : currentPlan(b, user);
        boolean premium = plan != null && "true".equals(Store.text(plan, "premium_status"));
        out.addProperty("plan_access", premium ? "premium" : "free");
        out.addProperty("jobseeker_upgrade_cv_dialog", premium ? "false" : "true");

        int limit = plan == null ? 0 : (int) Store.number(Store.text(plan, "job_limit"));
        int vacancies = user == null ? 0 : posted(b, "jobs", user);
        int walkins = user == null ? 0 : posted(b, "walkins", user);
        int walkinLimit = premium ? limit : 0;
        boolean vacancyFull = vacancies >= limit;
        boolean walkinFull = walkins >= walkinLimit;
        out.addProperty("vacancy_limit", limit);
        out.addProperty("vacancy_posted", vacancies);
        out.addProperty("vacancy_remaining", Math.max(0, limit - vacancies));
        out.addProperty("walkin_limit", walkinLimit);
        out.addProperty("walkin_posted", walkins);
        out.addProperty("walkin_remaining", Math.max(0, walkinLimit - walkins));
        // A paid plan whose posts are used up asks for a renewal; a free plan (or a plan without
        // walk-ins) asks for an upgrade.
        out.addProperty("vacancy_limit_dialog", String.valueOf(premium && vacancyFull));
        out.addProperty("vacancy_upgrade_dialog", String.valueOf(!premium && vacancyFull));
        out.addProperty("walkin_limit_dialog", String.valueOf(premium && walkinFull));
        out.addProperty("walkin_upgrade_dialog", String.valueOf(!premium));
        out.addProperty("post_limit_message", plan == null ? ""
                : "You have used " + Math.min(vacancies, limit) + " of " + limit + " job posts of your "
                + Store.text(plan, "name") + " plan.");
        return out;
    }

    /** getSubscriptionplans.php {profile_type}: the paid plans of that profile type. */
    private static JsonObject plans(Backend b, Backend.Request r) {
        String type = String.valueOf(r.integer("profile_type"));
        JsonArray data = new JsonArray();
        for (JsonObject plan : b.store.where("plans",
                p -> type.equals(Store.text(p, "profile_type")) && amount(p) > 0)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Store.text(plan, "id"));
            item.addProperty("plan_name", Store.text(plan, "name"));
            item.addProperty("validity_months", String.valueOf((int) Store.number(Store.text(plan, "validity")) / 30));
            item.addProperty("amount", Store.text(plan, "amount"));
            item.addProperty("final_amount", Store.text(plan, "final_amount"));
            item.addProperty("premium_status", Store.text(plan, "premium_status"));
            JsonElement features = plan.get("features");
            item.add("features", features == null ? new JsonArray() : features.deepCopy());
            data.add(item);
        }
        return b.reply("true", data.size() == 0 ? "No plans" : "Plans", data);
    }

    private static JsonObject keys(Backend b) {
        JsonObject data = new JsonObject();
        data.addProperty("key_id", RAZORPAY_KEY_ID);
        return b.reply(true, "Keys", data);
    }

    // ---- coupons ----

    /** applyCoupon.php {coupon_code, cart_total, profile_type_id} */
    private static JsonObject applyCoupon(Backend b, Backend.Request r) {
        return coupon(b, r.str("coupon_code"), Store.number(r.str("cart_total")), String.valueOf(r.integer("profile_type_id")));
    }

    /** The coupon's rules for a cart: status false with the reason, or the discount and the new total. */
    static JsonObject coupon(Backend b, String code, double cart, String profileType) {
        code = code.trim().toUpperCase(Locale.ROOT);
        if (code.isEmpty()) return Backend.reply(false, "Please enter a coupon code");
        JsonObject c = b.store.find("coupons", "code", code);
        if (c == null) return Backend.reply(false, "Invalid coupon code");
        if (!"true".equals(Store.text(c, "active"))) return Backend.reply(false, "This coupon has expired");
        String forType = Store.text(c, "profile_type");
        if (!forType.isEmpty() && !"0".equals(forType) && !forType.equals(profileType)) {
            return Backend.reply(false, "This coupon is not valid for your account");
        }
        if (cart <= 0) return Backend.reply(false, "Invalid cart total");
        double minCart = Store.number(Store.text(c, "min_cart"));
        if (cart < minCart) {
            return Backend.reply(false, "Add plans worth ₹" + rupees(minCart) + " or more to use this coupon");
        }
        boolean percent = !Store.text(c, "percent").isEmpty();
        double value = Store.number(Store.text(c, percent ? "percent" : "flat"));
        double discount = percent ? cart * value / 100 : value;
        double max = Store.number(Store.text(c, "max_discount"));
        if (percent && max > 0) discount = Math.min(discount, max);
        discount = Math.round(Math.min(discount, cart) * 100) / 100.0;
        JsonObject out = Backend.reply(true, "Coupon " + code + " applied");
        out.addProperty("coupon_code", code);
        out.addProperty("discount_type", percent ? "percent" : "flat");
        out.addProperty("discount_value", (int) value);
        out.addProperty("discount_amount", discount);
        out.addProperty("final_total", Math.round((cart - discount) * 100) / 100.0);
        out.addProperty("savings_message", "You save ₹" + rupees(discount));
        return out;
    }

    // ---- GST and KYC ----

    private static JsonObject gstReply(String status, JsonObject row, String message) {
        JsonObject out = Backend.reply(Boolean.valueOf(status), message);
        if (row != null) {
            JsonObject data = new JsonObject();
            data.addProperty("profile_id", Integer.parseInt(Store.text(row, "profile_id")));
            data.addProperty("gstno", Store.text(row, "gstno"));
            out.add("data", data);
        }
        return out;
    }

    /** getGST.php {profile_id}: the GST number on file for a profile. */
    private static JsonObject getGst(Backend b, Backend.Request r) {
        String profileId = String.valueOf(r.integer("profile_id"));
        JsonObject row = b.store.find("gst", "profile_id", profileId);
        return row == null ? gstReply("false", null, "No GST number on file") : gstReply("true", row, "GST number");
    }

    /** updateGST.php {profile_id, gstno}: keeps a well-formed GSTIN for a known profile. */
    private static JsonObject updateGst(Backend b, Backend.Request r) {
        String profileId = String.valueOf(r.integer("profile_id"));
        String gst = r.str("gstno").trim().toUpperCase(Locale.ROOT);
        if (b.store.find("users", "profile_id", profileId) == null) {
            return gstReply("false", null, "Profile not found");
        }
        if (!GSTIN.matcher(gst).matches()) return gstReply("false", null, "Invalid GST number");
        JsonObject row = b.store.find("gst", "profile_id", profileId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("profile_id", profileId);
            b.store.insert("gst", row);
        }
        row.addProperty("gstno", gst);
        return gstReply("true", row, "GST number saved");
    }

    /**
     * addDoc.php, multipart userid, doc_type ("1" PAN, "2" Aadhaar; inferred from the number when
     * not chosen), doc_img (the file), doc_no. A refusal is an HTTP error, as the app takes any
     * 2xx for an upload.
     */
    private static JsonObject addDoc(Backend b, Backend.Request r) {
        String userId = r.str("userid");
        if (b.store.byId("users", userId) == null) throw new Backend.HttpError(404, "User not found");
        String number = r.str("doc_no").trim().toUpperCase(Locale.ROOT);
        String type = r.str("doc_type");
        if (type.isEmpty()) type = PAN.matcher(number).matches() ? "1" : AADHAAR.matcher(number).matches() ? "2" : "";
        if (!("1".equals(type) && PAN.matcher(number).matches()) && !("2".equals(type) && AADHAAR.matcher(number).matches())) {
            throw new Backend.HttpError(422, "Invalid PAN or Aadhaar number");
        }
        byte[] file = r.files.get("doc_img");
        if (file == null || file.length == 0) throw new Backend.HttpError(422, "Please attach the document");
        String name = "kyc_" + userId + "_" + type + "_" + r.fileNames.get("doc_img").replaceAll("[^A-Za-z0-9._-]", "_");
        b.store.files.put(name, file);
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("doc_type", type);
        row.addProperty("doc_no", number);
        row.addProperty("file", name);
        row.addProperty("file_url", b.fileUrl(name));
        row.addProperty("status", "pending");
        b.store.insert("jobseeker_kyc", row);
        JsonObject out = Backend.reply(true, ("1".equals(type) ? "PAN" : "Aadhaar") + " uploaded");
        out.addProperty("file_url", b.fileUrl(name));
        return out;
    }

    // ---- orders and renewal ----

    /** create_order.php {profile_type, amount (rupees)}: an order for the amount, in paise. */
    private static JsonObject createOrder(Backend b, Backend.Request r) {
        double amount = Store.number(r.str("amount"));
        int type = r.integer("profile_type");
        if (amount <= 0 || type < 1 || type > 3) {
            JsonObject out = new JsonObject();
            out.addProperty("success", false);
            out.addProperty("message", amount <= 0 ? "Invalid amount" : "Invalid profile type");
            return out;
        }
        long paise = Math.round(amount * 100);
        JsonObject order = new JsonObject();
        order.addProperty("profile_type", String.valueOf(type));
        order.addProperty("amount_paise", paise);
        order.addProperty("status", "created");
        b.store.insert("orders", order);
        order.addProperty("order_id", "order_standin" + Store.text(order, "id"));
        order.addProperty("receipt", "rcpt_" + Store.text(order, "id"));

        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.addProperty("order_id", Store.text(order, "order_id"));
        out.addProperty("entity", "order");
        out.addProperty("amount_paise", paise);
        out.addProperty("amount_paid", 0);
        out.addProperty("amount_due", paise);
        out.addProperty("currency", "INR");
        out.addProperty("receipt", Store.text(order, "receipt"));
        out.addProperty("status", "created");
        out.addProperty("attempts", 0);
        out.addProperty("created_at", System.currentTimeMillis() / 1000);
        return out;
    }

    /**
     * renewSubscription.php {userid, plan_id, amount_paid, payment_id, payment_status, plan_amount,
     * discount, coupon_code}: records the subscription of a paid order. The price is the plan's,
     * less the coupon computed here; the billing service (CapturedPayments) must hold the payment as
     * captured for an open order of that amount from create_order.php, and a payment id counts once.
     */
    private static JsonObject renew(Backend b, Backend.Request r) {
        String userId = r.str("userid");
        String paymentId = r.str("payment_id").trim();
        if (paymentId.isEmpty() || !"success".equals(r.str("payment_status"))) {
            return Backend.reply(false, "No completed payment");
        }
        if (b.store.find("orders", "payment_id", paymentId) != null) {
            return Backend.reply(false, "This payment has already been recorded");
        }
        JsonObject user = b.store.byId("users", userId);
        if (user == null) return Backend.reply(false, "User not found");
        String type = Store.text(user, "profile_type_id");
        JsonObject plan = b.store.byId("plans", r.str("plan_id"));
        if (plan == null || !type.equals(Store.text(plan, "profile_type")) || amount(plan) <= 0) {
            return Backend.reply(false, "This plan is not on offer for your account");
        }
        double price = amount(plan);
        String code = r.str("coupon_code").trim();
        if (!code.isEmpty()) {
            JsonObject c = coupon(b, code, price, type);
            if (!c.get("status").getAsBoolean()) return Backend.reply(false, Store.text(c, "message"));
            price = c.get("final_total").getAsDouble();
        }
        long paise = Math.round(price * 100);
        if (Math.round(Store.number(r.str("amount_paid")) * 100) != paise) {
            return Backend.reply(false, "The amount paid does not match the plan's price");
        }
        List<JsonObject> open = b.store.where("orders", o -> "created".equals(Store.text(o, "status"))
                && type.equals(Store.text(o, "profile_type"))
                && String.valueOf(paise).equals(Store.text(o, "amount_paise"))
                && CapturedPayments.captured(paymentId, Store.text(o, "order_id"), paise));
        if (open.isEmpty()) return Backend.reply(false, "No captured payment was made for an order of this plan");
        JsonObject order = open.get(open.size() - 1);
        order.addProperty("status", "paid");
        order.addProperty("payment_id", paymentId);
        order.addProperty("user_id", userId);

        LocalDate today = LocalDate.now();
        JsonObject sub = new JsonObject();
        sub.addProperty("user_id", userId);
        sub.addProperty("plan_id", Store.text(plan, "id"));
        sub.addProperty("valid_from", today.toString());
        sub.addProperty("valid_to", today.plusDays((long) Store.number(Store.text(plan, "validity"))).toString());
        sub.addProperty("status", "active");
        sub.addProperty("order_id", Store.text(order, "order_id"));
        sub.addProperty("payment_id", paymentId);
        sub.addProperty("amount_paid", price);
        sub.addProperty("coupon_code", code);
        b.store.insert("subscriptions", sub);
        user.addProperty("active_plan_id", Store.text(plan, "id"));
        return Backend.reply(true, "Your " + Store.text(plan, "name") + " plan is active till "
                + Store.text(sub, "valid_to"));
    }

    // ---- numbers ----

    static String rupees(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v);
    }
}
