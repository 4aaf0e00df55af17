/*
 * Request body for a recruiter signup. It carries mobile number and password, profile type, a
 * location given three ways (country, state and district with city and locality ids; a place id
 * with its own coordinates and PIN code; an address with latitude and longitude), referral data,
 * platform, plan, token and a nested ProfileDetails. The constructor fills every field in one
 * call, and the setters let single fields be replaced afterwards. Country, state, district,
 * place_id, pin_code, place_lat and place_lng have no accessors, so they can be set only through
 * the constructor.
 */
package com.dramebex.pacificConnect.model;

public class RecrutierSignupBodyModel {
    private String mobile_no;
    private String password;
    private int profile_type_id;
    private String country;
    private String state;
    private String district;
    /**
     * City and locality ids are Strings, while profile_type_id and active_plan_id are ints.
     */
    private String city_id;
    private String locality_id;
    private String place_id;
    private String pin_code;
    /**
     * place_lat and place_lng sit beside latitude and longitude as an independent pair, and
     * nothing here keeps the two pairs equal.
     */
    private String place_lat;
    private String place_lng;
    private String address;
    private String latitude;
    private String longitude;
    /**
     * referral_code and referred_by are separate fields, and neither is derived from the other.
     */
    private String referral_code;
    /**
     * The primitive int fields can never be null. Each holds whatever int the constructor
     * received, and 0 only if that was the value passed.
     */
    private int  signup_platform;
    private String referred_by;
    private int active_plan_id;
    private String fcm_token;
    private ProfileDetails profile_details;

    /**
     * Takes all 21 values by position, and many neighbouring ones are Strings, so swapping two of
     * them still compiles. Check the order against the parameters: for example, city_id comes
     * before locality_id, and place_lat before place_lng. No value is checked, trimmed or
     * defaulted, and nulls are stored as given.
     */
    public RecrutierSignupBodyModel(String mobile_no, String password, int profile_type_id, String country, String state, String district, String city_id, String locality_id, String place_id, String pin_code, String place_lat, String place_lng, String address, String latitude, String longitude, String referral_code, int signup_platform, String referred_by, int active_plan_id, String fcm_token, ProfileDetails profile_details) {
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
        this.profile_details = profile_details;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    /**
     * Each setter stores its argument without any check, so passing null leaves that field null.
     */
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

    public String getReferred_by() {
        return referred_by;
    }

    public void setReferred_by(String referred_by) {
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
     * The organization block is static, so it can be built first and handed to the outer
     * constructor.
     */
    public static class ProfileDetails {
        private String organization_name;
        private String contact_person;
        private String designation;

        /**
         * Sets all three values at once, and the setters below allow later edits.
         */
        public ProfileDetails(String organization_name, String contact_person, String designation) {
            this.organization_name = organization_name;
            this.contact_person = contact_person;
            this.designation = designation;
        }

        public String getOrganization_name() {
            return organization_name;
        }

        public void setOrganization_name(String organization_name) {
            this.organization_name = organization_name;
        }

        public String getContact_person() {
            return contact_person;
        }

        public void setContact_person(String contact_person) {
            this.contact_person = contact_person;
        }

        public String getDesignation() {
            return designation;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }
    }
}
