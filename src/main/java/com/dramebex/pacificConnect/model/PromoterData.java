/*
 * A promoter profile record: identity, contact and PAN fields, location ids and coordinates,
 * subscription details, the promoter's own referral code and a welcome message. Each getter
 * returns its field as stored, with no conversion or default value.
 */
package com.dramebex.pacificConnect.model;

public class PromoterData {
    private int id;
    /**
     * userid is an int separate from id, and nothing here ties the two together.
     */
    private int userid;
    private String promoter_name;
    private String mobile_no;
    private String email;
    private String address;
    private String pan_no;
    private String profile_photo;
    /**
     * The location ids are Strings even though id and userid are ints, so callers must parse them
     * before any numeric use.
     */
    private String city_id;
    private String area_id;
    private String locality_id;
    /**
     * The coordinates are text and must be parsed before computing with them.
     */
    private String latitude;
    private String longitude;
    private String created_at;
    /**
     * A nested object that stays null when none was populated.
     */
    private SubscriptionDetails subscription_details;
    private String myreferral_code;
    private String welcome_message;

    public int getId() {
        return id;
    }

    public int getUserid() {
        return userid;
    }

    public String getPromoter_name() {
        return promoter_name;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getPan_no() {
        return pan_no;
    }

    public String getProfile_photo() {
        return profile_photo;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getLocality_id() {
        return locality_id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getCreated_at() {
        return created_at;
    }

    public SubscriptionDetails getSubscription_details() {
        return subscription_details;
    }

    public String getMyreferral_code() {
        return myreferral_code;
    }

    public String getWelcome_message() {
        return welcome_message;
    }
}
