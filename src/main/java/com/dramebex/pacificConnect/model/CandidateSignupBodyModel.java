/*
 * Signup request for a new candidate, built by one 21-argument constructor and adjustable
 * afterwards through setters for some fields. It carries credentials, location as ids and as place
 * and coordinate strings, referral and plan fields, a device token, and a nested ProfileDetails
 * with name, birth date and gender id. Field names are already snake_case, so a field-name-based
 * serializer sends them as written.
 */
package com.dramebex.pacificConnect.model;

public class CandidateSignupBodyModel {

    /**
     * country, state, district, place_id, pin_code, place_lat and place_lng have no getters or
     * setters, so they cannot change after construction.
     */
    private String mobile_no;
    /**
     * The password is held as a plain String for the whole life of the object.
     */
    private String password;
    private int profile_type_id;
    private String country;
    private String state;
    private String district;
    private String city_id;
    private String locality_id;
    private String place_id;
    private String pin_code;
    private String place_lat;
    private String place_lng;
    private String address;
    /**
     * latitude and longitude sit beside place_lat and place_lng as separate values; nothing here
     * derives one pair from the other.
     */
    private String latitude;
    private String longitude;
    private String referral_code;
    private int signup_platform;
    private int referred_by;
    private int active_plan_id;
    private String fcm_token;
    private ProfileDetails profile_details;

    /**
     * Arguments follow the field declaration order. Most are Strings in long runs, so passing
     * place_lat where latitude belongs still compiles. The only ints are profile_type_id,
     * signup_platform, referred_by and active_plan_id.
     */
    public CandidateSignupBodyModel(String mobile_no, String password, int profile_type_id, String country,
                                    String state, String district, String city_id, String locality_id, String place_id,
                                    String pin_code, String place_lat, String place_lng, String address, String latitude,
                                    String longitude, String referral_code, int signup_platform,
                                    int referred_by, int active_plan_id, String fcm_token, ProfileDetails profile_details) {
        this.mobile_no = mobile_no;
        this.password = password;
        this.profile_type_id = profile_type_id;
        this.country = country;
        this.state = state;
        this.district = district;
        this.city_id = city_id;
        this.locality_id = locality_id;
        this.place_id = place_id;
        this.pin_code = pin_code;
        this.place_lat = place_lat;
        this.place_lng = place_lng;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.referral_code = referral_code;
        this.signup_platform = signup_platform;
        this.referred_by = referred_by;
        this.active_plan_id = active_plan_id;
        this.fcm_token = fcm_token;
        // The reference is stored as given, so later changes to that ProfileDetails object show up
        // in this request.
        this.profile_details = profile_details;
    }


    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getProfile_type_id() {
        return profile_type_id;
    }

    public void setProfile_type_id(int profile_type_id) {
        this.profile_type_id = profile_type_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getLocality_id() {
        return locality_id;
    }

    public void setLocality_id(String locality_id) {
        this.locality_id = locality_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getReferral_code() {
        return referral_code;
    }

    public void setReferral_code(String referral_code) {
        this.referral_code = referral_code;
    }

    public int getSignup_platform() {
        return signup_platform;
    }

    public void setSignup_platform(int signup_platform) {
        this.signup_platform = signup_platform;
    }

    public int getReferred_by() {
        return referred_by;
    }

    public void setReferred_by(int referred_by) {
        this.referred_by = referred_by;
    }

    public int getActive_plan_id() {
        return active_plan_id;
    }

    public void setActive_plan_id(int active_plan_id) {
        this.active_plan_id = active_plan_id;
    }

    public String getFcm_token() {
        return fcm_token;
    }

    public void setFcm_token(String fcm_token) {
        this.fcm_token = fcm_token;
    }

    public ProfileDetails getProfile_details() {
        return profile_details;
    }

    public void setProfile_details(ProfileDetails profile_details) {
        this.profile_details = profile_details;
    }

    /**
     * Static nested class, so it can be created without an enclosing signup object.
     */
    public static class ProfileDetails {
        private String candidate_name;
        private String dob;
        private int gender_id;

        /**
         * dob can be set only here, because the class has a getter for it but no setter.
         */
        public ProfileDetails(String candidate_name, String dob, int gender_id) {
            this.candidate_name = candidate_name;
            this.dob = dob;
            this.gender_id = gender_id;
        }

        public String getDob() {
            return dob;
        }

        public String getCandidate_name() {
            return candidate_name;
        }

        public void setCandidate_name(String candidate_name) {
            this.candidate_name = candidate_name;
        }

        public int getGender_id() {
            return gender_id;
        }

        public void setGender_id(int gender_id) {
            this.gender_id = gender_id;
        }
    }
}
