/*
 * Holds a recruiter's organisation, contact, location and logo details as parsed from the profile
 * reply, with camelCase getters over snake_case fields and no setters. Every field type is String,
 * Integer or int, all of which Java can serialize, which the class needs when a profile travels
 * inside a Serializable extra.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Recruiter profile. Keys follow UpdateRecruiterProfile. id is an Integer so a missing id reads
 * null; latitude and longitude are Strings that callers parse.
 */
public class RecruiterDataModel implements Serializable {
    /**
     * Each SerializedName value, not the field name, is what binds to the reply, so a field can be
     * renamed but its key string cannot.
     */
    @SerializedName("id")                   private Integer id;
    @SerializedName("organization_name")    private String organization_name;
    @SerializedName("contact_person_name")  private String contact_person_name;
    @SerializedName("designation")          private String designation;
    @SerializedName("mobile_no")            private String mobile_no;
    @SerializedName("email")                private String email;
    @SerializedName("website")              private String website;
    @SerializedName("address")              private String address;
    @SerializedName("industry_type")        private String industry_type;
    /**
     * company_size and established_year are primitive ints, so an absent key reads 0 and callers
     * cannot tell it apart from a sent zero, unlike id.
     */
    @SerializedName("company_size")         private int company_size;
    @SerializedName("established_year")     private int established_year;
    @SerializedName("city_name")            private String city_name;
    @SerializedName("locality_name")        private String locality_name;
    @SerializedName("latitude")             private String latitude;
    @SerializedName("longitude")            private String longitude;
    @SerializedName("company_logo")         private String company_logo;

    public Integer getId() { return id; }
    public String getOrganizationName() { return organization_name; }
    public String getContactPersonName() { return contact_person_name; }
    public String getDesignation() { return designation; }
    public String getMobileNo() { return mobile_no; }
    public String getEmail() { return email; }
    public String getWebsite() { return website; }
    public String getAddress() { return address; }
    public String getIndustryType() { return industry_type; }
    public int getCompanySize() { return company_size; }
    public int getEstablishedYear() { return established_year; }
    public String getCityName() { return city_name; }
    public String getLocalityName() { return locality_name; }
    public String getLatitude() { return latitude; }
    public String getLongitude() { return longitude; }
    public String getCompanyLogo() { return company_logo; }
}
