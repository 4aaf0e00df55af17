/*
 * Part of the backend stand-in (see Backend): sign-in, sign-up, OTP, passwords, the sign-in
 * screen's slider and the city and locality lists.
 *
 * OTPs: genrate_otp.php makes a random 6-digit code, keeps it in b.otps by mobile number (its
 * purpose in the "otp_requests" table) and prints it as an SMS gateway would send it.
 * verify_otp.php checks it; signup.php then needs the number verified for "signup", and
 * forgot_pass.php needs the verified "forgot_password" code again; each of them uses it up.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class AccountApi {

    private AccountApi() {
    }

    static void register(Backend b) {
        b.on("login.php", r -> login(b, r));
        b.on("getSlider.php", r -> slider(b, r));
        b.on("genrate_otp.php", r -> generateOtp(b, r));
        b.on("verify_otp.php", r -> verifyOtp(b, r));
        b.on("signup.php", r -> signup(b, r));
        b.on("forgot_pass.php", r -> forgotPassword(b, r));
        b.on("getCitys.php", r -> cities(b, r));
        b.on("getLocality.php", r -> localities(b, r));
        int shade = 0;
        for (JsonObject slide : b.store.all("sliders")) {
            b.store.files.put(Store.text(slide, "image"), solidPng(SLIDE_COLOURS[shade++ % SLIDE_COLOURS.length]));
        }
    }

    private static final int[] SLIDE_COLOURS = {0x1565C0, 0x2E7D32, 0xEF6C00};

    /** A slide's (or a blog's) picture: a plain placeholder of one colour. */
    static byte[] solidPng(int rgb) {
        BufferedImage image = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String SIGNUP = "signup";
    private static final String FORGOT_PASSWORD = "forgot_password";

    /** The user row as the app reads it (LoginResponseModel.User): everything but the password. */
    static JsonObject publicUser(JsonObject row) {
        JsonObject user = row.deepCopy();
        user.remove("password");
        return user;
    }

    private static JsonObject login(Backend b, Backend.Request r) {
        JsonObject row = b.store.find("users", "mobile_no", r.str("mobile_no").trim());
        JsonObject out;
        if (row == null) {
            out = Backend.reply("success", "New number: verify it to sign up");
            out.addProperty("user_exists", false);
            return out;
        }
        String password = r.str("password");
        if (password.isEmpty()) {
            out = Backend.reply("error", "Please enter your password");
        } else if (!password.equals(Store.text(row, "password"))) {
            out = Backend.reply("error", "Invalid password");
        } else {
            if (!r.str("fcm_token").isEmpty()) row.addProperty("fcm_token", r.str("fcm_token"));
            out = Backend.reply("success", "Login successful");
            out.add("user", publicUser(row));
        }
        out.addProperty("user_exists", true);
        return out;
    }

    /** Slider images for a profile type (0: the sign-in screen); rows of type "0" show everywhere. */
    private static JsonObject slider(Backend b, Backend.Request r) {
        String type = String.valueOf(r.integer("profile_type"));
        JsonArray slides = new JsonArray();
        for (JsonObject row : b.store.where("sliders",
                s -> type.equals(Store.text(s, "profile_type")) || "0".equals(Store.text(s, "profile_type")))) {
            JsonObject slide = row.deepCopy();
            slide.addProperty("image", b.fileUrl(Store.text(row, "image")));
            slides.add(slide);
        }
        JsonObject out = Backend.reply("success", "Slider list");
        out.add("slider", slides);
        return out;
    }

    private static boolean validMobile(String mobile) {
        return mobile.matches("\\d{10}");
    }

    /** {"status", "message"} for genrate_otp.php (GenrateOtpResponseModel reads the message). */
    private static JsonObject generateOtp(Backend b, Backend.Request r) {
        String mobile = r.str("mobile_number").trim();
        String purpose = r.str("purpose");
        if (!validMobile(mobile)) return Backend.reply("error", "Please enter a valid 10-digit mobile number");
        boolean registered = b.store.find("users", "mobile_no", mobile) != null;
        if (SIGNUP.equals(purpose) && registered) {
            return Backend.reply("error", "This mobile number is already registered. Please sign in");
        }
        if (FORGOT_PASSWORD.equals(purpose) && !registered) {
            return Backend.reply("error", "This mobile number is not registered");
        }
        if (!SIGNUP.equals(purpose) && !FORGOT_PASSWORD.equals(purpose)) {
            return Backend.reply("error", "Unknown purpose");
        }
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        b.otps.put(mobile, code);
        b.store.delete("otp_requests", "mobile_no", mobile);
        JsonObject request = new JsonObject();
        request.addProperty("mobile_no", mobile);
        request.addProperty("purpose", purpose);
        request.addProperty("verified", "false");
        b.store.insert("otp_requests", request);
        System.out.println("[backend] OTP for " + mobile + ": " + code);
        return Backend.reply("success", "OTP sent to " + mobile);
    }

    /** The OTP request of a number if its code is the given one and it was made for the purpose. */
    private static JsonObject otpRequest(Backend b, String mobile, String otp, String purpose) {
        String code = b.otps.get(mobile);
        JsonObject request = b.store.find("otp_requests", "mobile_no", mobile);
        if (code == null || request == null || !code.equals(otp.trim())
                || !purpose.equals(Store.text(request, "purpose"))) {
            return null;
        }
        return request;
    }

    private static void useUpOtp(Backend b, String mobile) {
        b.otps.remove(mobile);
        b.store.delete("otp_requests", "mobile_no", mobile);
    }

    /** {"success": "true"/"false", "message"} (VerifyOtpResponseModel compares the text). */
    private static JsonObject verifyOtp(Backend b, Backend.Request r) {
        String mobile = r.str("mobile_number").trim();
        JsonObject out = new JsonObject();
        if (!b.otps.containsKey(mobile)) {
            out.addProperty("success", "false");
            out.addProperty("message", "No OTP was sent to this number. Please resend the OTP");
            return out;
        }
        JsonObject request = otpRequest(b, mobile, r.str("otp"), r.str("purpose"));
        if (request == null) {
            out.addProperty("success", "false");
            out.addProperty("message", "Invalid OTP. Please try again");
            return out;
        }
        request.addProperty("verified", "true");
        out.addProperty("success", "true");
        out.addProperty("message", "OTP verified successfully");
        return out;
    }

    /**
     * Both sign-up bodies (CandidateSignupBodyModel, RecrutierSignupBodyModel): the number must be
     * new and verified by OTP; the user row keeps the body's fields and profile details, its own
     * referral code, the referrer (referred_by: the user id whose referral_code the body names,
     * 0 when none) and the free plan of its profile type. Answers RecruiterSignupResponseModel.
     */
    private static JsonObject signup(Backend b, Backend.Request r) {
        String mobile = r.str("mobile_no").trim();
        String type = r.str("profile_type_id");
        JsonObject details = r.obj("profile_details");
        String name = "1".equals(type) ? Store.text(details, "organization_name").trim()
                : Store.text(details, "candidate_name").trim();
        if (!validMobile(mobile)) return Backend.reply("error", "Please enter a valid 10-digit mobile number");
        if (b.store.find("users", "mobile_no", mobile) != null) {
            return Backend.reply("error", "This mobile number is already registered. Please sign in");
        }
        JsonObject otp = b.store.find("otp_requests", "mobile_no", mobile);
        if (otp == null || !SIGNUP.equals(Store.text(otp, "purpose")) || !"true".equals(Store.text(otp, "verified"))) {
            return Backend.reply("error", "Please verify your mobile number with the OTP first");
        }
        if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) {
            return Backend.reply("error", "Please choose a profile type");
        }
        if (name.isEmpty()) {
            return Backend.reply("error", "1".equals(type) ? "Please enter organization name" : "Please enter name");
        }
        if (r.str("password").trim().length() < 6) {
            return Backend.reply("error", "Password must be minimum 6 characters");
        }

        JsonObject user = new JsonObject();
        for (String key : new String[]{"mobile_no", "password", "country", "state", "district", "city_id",
                "locality_id", "place_id", "pin_code", "place_lat", "place_lng", "address", "latitude",
                "longitude", "signup_platform", "fcm_token"}) {
            user.addProperty(key, key.equals("mobile_no") ? mobile : r.str(key));
        }
        user.addProperty("profile_type_id", type);
        user.addProperty("name", name);
        for (String key : new String[]{"candidate_name", "dob", "gender_id", "organization_name", "contact_person",
                "designation"}) {
            if (details.has(key)) user.addProperty(key, Store.text(details, key));
        }
        String referrerCode = r.str("referral_code").trim();
        JsonObject referrer = referrerCode.isEmpty() ? null : b.store.find("users", "referral_code", referrerCode);
        user.addProperty("referred_by", referrer == null ? "0" : Store.text(referrer, "id"));
        if (referrer != null) user.addProperty("referred_by_code", referrerCode);
        user.addProperty("referral_code", newReferralCode(b));
        JsonObject plan = b.store.where("plans", p -> type.equals(Store.text(p, "profile_type"))
                && Double.parseDouble("0" + Store.text(p, "final_amount")) == 0).stream().findFirst().orElse(null);
        user.addProperty("active_plan_id", plan == null ? "0" : Store.text(plan, "id"));
        user.addProperty("status_id", "1");
        user.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        b.store.insert("users", user);
        user.addProperty("profile_id", Store.text(user, "id"));
        useUpOtp(b, mobile);

        JsonObject data = new JsonObject();
        data.addProperty("user_id", Integer.parseInt(Store.text(user, "id")));
        data.addProperty("profile_id", Store.text(user, "profile_id"));
        data.addProperty("referral_code", Store.text(user, "referral_code"));
        return b.reply("success", "Registration successful", data);
    }

    private static String newReferralCode(Backend b) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder("PC");
            for (int i = 0; i < 6; i++) code.append(letters.charAt(RANDOM.nextInt(letters.length())));
            if (b.store.find("users", "referral_code", code.toString()) == null) return code.toString();
        }
    }

    /** ChangePasswordBodyModel: the number's verified forgot-password OTP, then the new password. */
    private static JsonObject forgotPassword(Backend b, Backend.Request r) {
        String mobile = r.str("mobile_number").trim();
        String password = r.str("new_password");
        JsonObject out = new JsonObject();
        out.addProperty("success", "false");
        JsonObject user = b.store.find("users", "mobile_no", mobile);
        JsonObject request = otpRequest(b, mobile, r.str("otp"), FORGOT_PASSWORD);
        if (user == null) {
            out.addProperty("message", "This mobile number is not registered");
        } else if (request == null || !"true".equals(Store.text(request, "verified"))) {
            out.addProperty("message", "Invalid OTP. Please verify your number again");
        } else if (password.trim().length() < 6) {
            out.addProperty("message", "Password must be minimum 6 characters");
        } else {
            user.addProperty("password", password);
            useUpOtp(b, mobile);
            out.addProperty("success", "true");
            out.addProperty("message", "Password changed successfully. Please sign in");
        }
        return out;
    }

    private static boolean contains(String text, String keyword) {
        return text.toLowerCase(Locale.ROOT).contains(keyword.trim().toLowerCase(Locale.ROOT));
    }

    /** getCitys.php {keyword}: cities whose name holds it, as data.taluka [{id, city, details}]. */
    private static JsonObject cities(Backend b, Backend.Request r) {
        String keyword = r.str("keyword");
        JsonArray taluka = new JsonArray();
        for (JsonObject city : b.store.where("cities", c -> contains(Store.text(c, "name"), keyword))) {
            JsonObject district = b.store.byId("districts", Store.text(city, "district_id"));
            JsonObject item = new JsonObject();
            item.addProperty("id", Store.text(city, "id"));
            item.addProperty("city", Store.text(city, "name"));
            item.addProperty("details", (district == null ? "" : Store.text(district, "name") + ", ")
                    + Store.text(city, "state"));
            taluka.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("taluka", taluka);
        return b.reply("success", taluka.size() == 0 ? "No city found" : "City list", data);
    }

    /** getLocality.php {keyword, city_id}: the city's localities (all when city_id is 0) holding it. */
    private static JsonObject localities(Backend b, Backend.Request r) {
        String keyword = r.str("keyword");
        int cityId = r.integer("city_id");
        JsonArray list = new JsonArray();
        for (JsonObject row : b.store.where("localities", l -> (cityId == 0
                || String.valueOf(cityId).equals(Store.text(l, "city_id"))) && contains(Store.text(l, "name"), keyword))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Store.text(row, "id"));
            item.addProperty("name", Store.text(row, "name"));
            list.add(item);
        }
        JsonObject out = Backend.reply("success", list.size() == 0 ? "No locality found" : "Locality list");
        out.add("localities", list);
        return out;
    }
}
