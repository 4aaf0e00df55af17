package com.dramebex.pacificConnect.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * The signed-in user's session, kept in SharedPreferences "MyPrefs" beside the keys that sign-in
 * and sign-up write there (USER_ID, loginType, isLoggedIn, mobile_no). Nothing is kept twice: the
 * user id handed out here is the USER_ID that sign-in and sign-up store.
 *
 * C is the type of the context it was made with; no member returns it, so raw and typed
 * references behave the same.
 */
public class SessionManager<C extends Context> {

    private static final String PREF_NAME = "MyPrefs";
    private static final String KEY_USER_ID = "USER_ID";
    private static final String KEY_LOGGED_IN = "isLoggedIn";
    private static final String KEY_MOBILE = "mobile_no";
    private static final String KEY_FCM_TOKEN = "fcm_token";
    private static final String KEY_CV_PROFILE_ID = "cv_profile_id";
    private static final String KEY_POSITION_ID = "position_id";

    private final SharedPreferences pref;

    public SessionManager(C context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Marks the session as signed in. The argument is the sign-up form's role ("1" job seeker);
     * the caller stores the role itself as loginType and the user id as USER_ID.
     */
    public void createLoginSession(String role) {
        pref.edit().putBoolean(KEY_LOGGED_IN, true).apply();
    }

    /** Keeps the current push token (handed over by FirebaseMessageReceiver.onNewToken). */
    public void setFcmToken(String token) {
        pref.edit().putString(KEY_FCM_TOKEN, token).apply();
    }

    /** The CV profile type chosen in ProfileActivity ("1" fresher, else experienced). */
    public void setProfileId(String profileId) {
        pref.edit().putString(KEY_CV_PROFILE_ID, profileId).apply();
    }

    /** The job position chosen in ProfileActivity; SkillsActivity lists the skills of it. */
    public void setPositionId(String positionId) {
        pref.edit().putString(KEY_POSITION_ID, positionId).apply();
    }

    public String getPositonId() {
        return pref.getString(KEY_POSITION_ID, "");
    }

    /** "user_id": the USER_ID stored by sign-in and sign-up (null when nobody is signed in). */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        user.put("user_id", pref.getString(KEY_USER_ID, null));
        return user;
    }

    /**
     * The user's details as far as the session keeps them: the mobile number. The other fields
     * are not kept in the session and come back null.
     */
    public UserData getUserData() {
        UserData data = new UserData();
        data.mobile = pref.getString(KEY_MOBILE, null);
        return data;
    }

    public static class UserData {
        String country_id;
        String state_id;
        String district_id;
        String job_position;
        String plan;
        String duration;
        String amount;
        String name;
        String mobile;
        String address;
        String address_two;
        String email;
        String gender;
        String dob;

        public String getCountry_id() {
            return country_id;
        }

        public String getState_id() {
            return state_id;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public String getJob_position() {
            return job_position;
        }

        public String getPlan() {
            return plan;
        }

        public String getDuration() {
            return duration;
        }

        public String getAmount() {
            return amount;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getAddress_two() {
            return address_two;
        }

        public String getEmail() {
            return email;
        }

        public String getGender() {
            return gender;
        }

        public String getDob() {
            return dob;
        }
    }
}
