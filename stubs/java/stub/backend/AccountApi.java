/*
 * Part of the backend stand-in (see Backend): sign-in, sign-up, OTP, passwords and the
 * sign-in screen's slider.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AccountApi {

    private AccountApi() {
    }

    static void register(Backend b) {
        b.on("login.php", r -> login(b, r));
        b.on("getSlider.php", r -> slider(b, r));
    }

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
}
