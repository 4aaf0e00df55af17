/*
 * Candidate profile read from JSON through the Gson annotations, with setters for the editable
 * personal, location, position and experience fields. Many values come in pairs of display text
 * and id, such as city and city_id, and each setter changes only its own half. The class
 * implements Serializable, so whole instances, including the nested SubscriptionDetails, can go
 * through Java serialization.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * fields changes it, and previously serialized instances then fail to read.
 */
public class CandidateData implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("candidate_name")
    private String candidateName;
    @SerializedName("mobile_no")
    private String mobileNo;
    @SerializedName("city")
    private String city;
    @SerializedName("city_id")
    private String city_id;
    @SerializedName("country")
    private String country;
    @SerializedName("countryid")
    private String countryid;
    @SerializedName("locality")
    private String locality;
    @SerializedName("locality_id")
    private String locality_id;
    /**
     * SubscriptionDetails must also be Serializable, or serializing a CandidateData whose
     * subscriptionDetails is non-null throws NotSerializableException.
     */
    @SerializedName("subscription_details")
    private SubscriptionDetails subscriptionDetails;
    @SerializedName("gender_id")
    private String gender_id;
    @SerializedName("gender")
    private String gender;
    @SerializedName("birthdate")
    private String birthdate;
    @SerializedName("email")
    private String email;
    @SerializedName("address")
    private String address;
    @SerializedName("job_position_ids")
    private String job_position_ids;
    @SerializedName("job_positions")
    private String job_positions;
    @SerializedName("experience_type")
    private String experience_type;
    @SerializedName("experience_type_name")
    private String experience_type_name;
    @SerializedName("experience_period")
    private String experience_period;
    @SerializedName("experience_period_name")
    private String experience_period_name;
    @SerializedName("profile_photo")
    private String profile_photo;
    @SerializedName("resume_generated")
    private String resume_generated;
    @SerializedName("welcome_message")
    private String welcome_message;

    /**
     * Getter for myreferral_code, which is declared just below it; Gson binds the field wherever
     * it sits.
     */
    public String getMyreferral_code() {
        return myreferral_code;
    }

    @SerializedName("myreferral_code")
    private String myreferral_code;

    /**
     * welcome_message, resume_generated, country, countryid and myreferral_code have getters but
     * no setters, so client code cannot change them through this class.
     */
    public String getWelcome_message() {
        return welcome_message;
    }

    public String getResume_generated() {
        return resume_generated;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryid() {
        return countryid;
    }

    /**
     * id is the only int field; every other scalar, the other ids included, is a String.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCandidateName() {
        return candidateName;
    }

    public void setCandidateName(String candidateName) {
        this.candidateName = candidateName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getCity() {
        return city;
    }

    /**
     * Changing city leaves city_id untouched, so call setCity_id as well to keep the name and id
     * matching.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public SubscriptionDetails getSubscriptionDetails() {
        return subscriptionDetails;
    }

    public void setSubscriptionDetails(SubscriptionDetails subscriptionDetails) {
        this.subscriptionDetails = subscriptionDetails;
    }

    public String getGender_id() {
        return gender_id;
    }

    public void setGender_id(String gender_id) {
        this.gender_id = gender_id;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Positions are held as single Strings for both ids and names, and this class does not split
     * them.
     */
    public String getJob_position_ids() {
        return job_position_ids;
    }

    public void setJob_position_ids(String job_position_ids) {
        this.job_position_ids = job_position_ids;
    }

    public String getJob_positions() {
        return job_positions;
    }

    public void setJob_positions(String job_positions) {
        this.job_positions = job_positions;
    }

    public String getExperience_type() {
        return experience_type;
    }

    public void setExperience_type(String experience_type) {
        this.experience_type = experience_type;
    }

    public String getExperience_type_name() {
        return experience_type_name;
    }

    public void setExperience_type_name(String experience_type_name) {
        this.experience_type_name = experience_type_name;
    }

    /**
     * experience_period and experience_type each pair with a _name field, and these setters update
     * only one side.
     */
    public String getExperience_period() {
        return experience_period;
    }

    public void setExperience_period(String experience_period) {
        this.experience_period = experience_period;
    }

    public String getExperience_period_name() {
        return experience_period_name;
    }

    public void setExperience_period_name(String experience_period_name) {
        this.experience_period_name = experience_period_name;
    }

    public String getProfile_photo() {
        return profile_photo;
    }

    public void setProfile_photo(String profile_photo) {
        this.profile_photo = profile_photo;
    }

    /**
     * city_id and locality_id are the id halves of city and locality; these setters change only
     * the id.
     */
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

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }
}
