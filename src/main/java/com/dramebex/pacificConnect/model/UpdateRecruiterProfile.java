/*
 * Holds a recruiter's company profile for an update, bound to JSON keys through Gson
 * @SerializedName and also marked Serializable. All fields are set once by the constructor and
 * never changed afterwards. Location is stored at several levels: region names as text, state and
 * district as int IDs, city and locality as string IDs, and coordinates both as strings and as
 * doubles. Getters expose only part of this state, so the name fields and the string coordinates
 * can be read back only by reflection.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateRecruiterProfile implements Serializable {
    /**
     * Each annotation pins the JSON key, so renaming a Java field does not change the key Gson
     * writes or reads.
     */
    @SerializedName("id")                   private int id;
    @SerializedName("organization_name")    private String organization_name;
    @SerializedName("contact_person_name")  private String contact_person_name;
    @SerializedName("designation")          private String designation;
    @SerializedName("mobile_no")            private String mobile_no;
    @SerializedName("email")                private String email;
    @SerializedName("website")              private String website;
    @SerializedName("about_company")        private String about_company;
    @SerializedName("address")              private String address;
    @SerializedName("industry_type")        private String industry_type;
    /**
     * Company size and established year are ints, so they cannot hold null; a caller with no value
     * must still pass a number such as 0.
     */
    @SerializedName("company_size")         private int company_size;
    @SerializedName("established_year")     private int established_year;

    /**
     * These three carry no annotation, so under Gson's default naming their keys are the field
     * names country, state and district; the same holds for place_id through place_lng below.
     */
    private String country, state, district;

    /**
     * Region appears twice, as text in country, state and district and as numeric state_id and
     * district_id; the constructor stores both sets independently and never checks that they
     * agree.
     */
    @SerializedName("state_id")             private int state_id;
    @SerializedName("district_id")          private int district_id;
    /**
     * city_id and locality_id are strings while state_id and district_id are ints, so callers must
     * convert each level differently.
     */
    @SerializedName("city_id")              private String city_id;
    @SerializedName("locality_id")          private String locality_id;
    private String place_id;
    private String pin_code;
    /**
     * Coordinates are stored twice as well, as text here and as doubles in latitude and longitude;
     * only the doubles have getters.
     */
    private String place_lat;
    private String place_lng;

    @SerializedName("latitude")             private double latitude;
    @SerializedName("longitude")            private double longitude;

    /**
     * Copies all 25 arguments in order without validation, keeping nulls as null. Many
     * neighbouring parameters share a type, for example state_id and district_id, or city_id
     * through place_lng, so swapping two of them still compiles.
     */
    public UpdateRecruiterProfile(int id, String organization_name, String contact_person_name,
                                  String designation, String mobile_no, String email, String website,
                                  String about_company, String address, String industry_type,
                                  int company_size, int established_year, String country,
                                  String state, String district, int state_id, int district_id,
                                  String city_id, String locality_id, String place_id,
                                  String pin_code, String place_lat, String place_lng,
                                  double latitude, double longitude) {
        this.id = id;
        this.organization_name = organization_name;
        this.contact_person_name = contact_person_name;
        this.designation = designation;
        this.mobile_no = mobile_no;
        this.email = email;
        this.website = website;
        this.about_company = about_company;
        this.address = address;
        this.industry_type = industry_type;
        this.company_size = company_size;
        this.established_year = established_year;
        this.country = country;
        this.state = state;
        this.district = district;
        this.state_id = state_id;
        this.district_id = district_id;
        this.city_id = city_id;
        this.locality_id = locality_id;
        this.place_id = place_id;
        this.pin_code = pin_code;
        this.place_lat = place_lat;
        this.place_lng = place_lng;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    // Getters
    public int getId() { return id; }
    /**
     * Getters cover 18 of the 25 fields; country, state, district, place_id, pin_code, place_lat
     * and place_lng have none.
     */
    public String getOrganization_name() { return organization_name; }
    public String getContact_person_name() { return contact_person_name; }
    public String getDesignation() { return designation; }
    public String getMobile_no() { return mobile_no; }
    public String getEmail() { return email; }
    public String getWebsite() { return website; }
    public String getAbout_company() { return about_company; }
    public String getAddress() { return address; }
    public String getIndustry_type() { return industry_type; }
    public int getCompany_size() { return company_size; }
    public int getEstablished_year() { return established_year; }
    public int getState_id() { return state_id; }
    public int getDistrict_id() { return district_id; }
    public String getCity_id() { return city_id; }
    public String getLocality_id() { return locality_id; }
    /**
     * Returns the double coordinates as stored, so a caller that passed 0.0 gets 0.0 back, not
     * null.
     */
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
}
