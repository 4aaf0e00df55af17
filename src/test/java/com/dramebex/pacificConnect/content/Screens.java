package com.dramebex.pacificConnect.content;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.function.Predicate;

/** What the content tests share: a session as sign-in stores it, and taps on rows by their text. */
final class Screens {

    private Screens() {
    }

    /** MyPrefs as SignUpActivity's login stores them for this user (profile type "1", "2" or "3"). */
    static void signIn(Context context, JsonObject user) {
        String type = user.get("profile_type_id").getAsString();
        SharedPreferences.Editor e = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit();
        e.putString("mobile_no", user.get("mobile_no").getAsString());
        e.putString("USER_ID", user.get("id").getAsString());
        e.putString("profile_type_id", type);
        e.putString("PROFILE_ID", user.get("id").getAsString());
        e.putString("loginType", type);
        e.putBoolean("isLoggedIn", true);
        e.commit();
    }

    /** Lays the screen out again, as the next frame would, so new list rows exist. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Taps the clickable view that holds the text, or the one in the list row that holds it (a tile). */
    static void tap(Activity activity, String text) {
        layout(activity);
        View view = first(activity.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown()
                && text.contentEquals(((TextView) v).getText()));
        if (view == null) throw new AssertionError("no view shows \"" + text + "\"");
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        first(view, View::hasOnClickListeners).performClick();
    }

    private static View first(View view, Predicate<View> test) {
        if (test.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }

    /** The next screen started, passing over the runtime permission requests screens make. */
    static Intent started(Activity activity) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) return next;
            }
        }
        throw new AssertionError("no screen started");
    }
}
