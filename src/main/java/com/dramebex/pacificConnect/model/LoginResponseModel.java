/*
 * Models the login reply: status, message, a user_exists flag and a nested User record with
 * profile, location, referral and plan fields. Only getters exist, so decoding fills the values,
 * and user is null when the reply carries none.
 */
package com.dramebex.pacificConnect.model;

public class LoginResponseModel {
    private User user;
    String status;
    /**
     * A boolean that is left false when the key is missing, so an absent flag and a false flag
     * cannot be told apart.
     */
    boolean user_exists;
    String message;

    // Getters
    public User getUser() { return user; }
    public String getStatus() { return status; }
    public String getMessage() { return message; }
    public boolean isUser_exists() { return  user_exists; }
    public static class User {
        private String id;
        private String mobile_no;
        private String profile_type_id;
        private String profile_id;
        private String city_id;
        private String address;
        /**
         * Latitude and longitude are kept as Strings, so callers must parse them before any
         * numeric use.
         */
        private String latitude;
        private String longitude;
        private String referral_code;
        /**
         * referred_by and active_plan_id are ints and read 0 when absent, while the other ids are
         * Strings.
         */
        private int referred_by;
        private int active_plan_id;
        private String status_id;
        private String created_at;
        private String fcm_token;


        // Getters
        public String getId() { return id; }
        public String getMobile_no() { return mobile_no; }
        public String getProfile_type_id() { return profile_type_id; }
        public String getProfile_id() { return profile_id; }
        public String getCity_id() { return city_id; }
        public String getAddress() { return address; }
        public String getLatitude() { return latitude; }
        public String getLongitude() { return longitude; }
        public String getReferral_code() { return referral_code; }
        public int getReferred_by() { return referred_by; }
        public int getActive_plan_id() { return active_plan_id; }
        public String getStatus_id() { return status_id; }
        public String getCreated_at() { return created_at; }
        public String getFcm_token() { return fcm_token; }
    }
}
