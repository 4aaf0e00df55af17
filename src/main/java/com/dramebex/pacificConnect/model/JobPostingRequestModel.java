/*
 * Carries the fields of a job posting sent as a request body: recruiter and company, position,
 * location, candidate requirements, salary and experience ranges, contact and interview details,
 * status and validity dates. All 24 values enter through the single constructor in a fixed
 * positional order, and most can then be changed through setters before the object is serialized.
 * Country, district and state have no accessors, so after construction only the serializer reads
 * them. No field is validated: ranges, ids and date strings are stored exactly as passed.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class JobPostingRequestModel {
    private int id;
    private int recruiter_id;
    private String company_name;
    private int job_position_id;
    /**
     * Country, district and state have no getter or setter, so only the constructor can set them.
     */
    private String country;
    private String district;
    private String state;
    /**
     * The JSON key is pinned to city_id even though the constructor takes this value under the
     * parameter name city. Renaming the field would not change the key that is sent.
     */
    @SerializedName("city_id")
    private String city_id;
    /**
     * Like city_id, this field receives the constructor parameter locality and is written under
     * the key locality_id.
     */
    @SerializedName("locality_id")
    private String locality_id;


    private int gender_id;
    private int qualification_id;
    /**
     * Experience and salary bounds are separate ints. Nothing checks that each from value is at
     * most its to value, so a caller passing 5 and 2 sends them as given.
     */
    private int experience_from;
    private int experience_to;
    private int salary_from;
    private int salary_to;
    private String contact_person;
    private String contact_no;
    private String interview_address;
    private int job_status_id;
    /**
     * Dates and times are kept as four separate strings with no parsing, so their format is
     * whatever the caller builds.
     */
    private String created_date;
    private String created_time;
    private String valid_till_date;
    private String valid_till_time;
    private int validity_apply;

    /**
     * Arguments are positional and many share a type. Swapping two adjacent ints, such as
     * salary_from and salary_to or experience_from and experience_to, compiles and is sent without
     * any error. The String parameters city and locality are stored as city_id and locality_id.
     */
    public JobPostingRequestModel(int id, int recruiter_id, String company_name, int job_position_id,String country,String district,String state, String city, String locality, int gender_id, int qualification_id, int experience_from, int experience_to, int salary_from, int salary_to, String contact_person, String contact_no, String interview_address, int job_status_id, String created_date, String created_time, String valid_till_date, String valid_till_time, int validity_apply) {
        this.id = id;
        this.recruiter_id = recruiter_id;
        this.company_name = company_name;
        this.job_position_id = job_position_id;
        this.country = country;
        this.district = district;
        this.state = state;
        this.city_id = city;
        this.locality_id = locality;
        this.gender_id = gender_id;
        this.qualification_id = qualification_id;
        this.experience_from = experience_from;
        this.experience_to = experience_to;
        this.salary_from = salary_from;
        this.salary_to = salary_to;
        this.contact_person = contact_person;
        this.contact_no = contact_no;
        this.interview_address = interview_address;
        this.job_status_id = job_status_id;
        this.created_date = created_date;
        this.created_time = created_time;
        this.valid_till_date = valid_till_date;
        this.valid_till_time = valid_till_time;
        this.validity_apply = validity_apply;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRecruiter_id() {
        return recruiter_id;
    }

    public void setRecruiter_id(int recruiter_id) {
        this.recruiter_id = recruiter_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public int getJob_position_id() {
        return job_position_id;
    }

    public void setJob_position_id(int job_position_id) {
        this.job_position_id = job_position_id;
    }

    public String getCity_id() {
        return city_id;
    }

    /**
     * City and locality ids are Strings here while the other ids are ints, so callers keep
     * whatever text form they were given.
     */
    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getLocality_id() {
        return locality_id;
    }

    public void setLocality_id(String locality_id) {
        this.locality_id = locality_id;
    }

    public int getGender_id() {
        return gender_id;
    }

    public void setGender_id(int gender_id) {
        this.gender_id = gender_id;
    }

    public int getQualification_id() {
        return qualification_id;
    }

    public void setQualification_id(int qualification_id) {
        this.qualification_id = qualification_id;
    }

    public int getExperience_from() {
        return experience_from;
    }

    public void setExperience_from(int experience_from) {
        this.experience_from = experience_from;
    }

    public int getExperience_to() {
        return experience_to;
    }

    public void setExperience_to(int experience_to) {
        this.experience_to = experience_to;
    }

    public int getSalary_from() {
        return salary_from;
    }

    public void setSalary_from(int salary_from) {
        this.salary_from = salary_from;
    }

    public int getSalary_to() {
        return salary_to;
    }

    public void setSalary_to(int salary_to) {
        this.salary_to = salary_to;
    }

    public String getContact_person() {
        return contact_person;
    }

    public void setContact_person(String contact_person) {
        this.contact_person = contact_person;
    }

    public String getContact_no() {
        return contact_no;
    }

    public void setContact_no(String contact_no) {
        this.contact_no = contact_no;
    }

    public String getInterview_address() {
        return interview_address;
    }

    public void setInterview_address(String interview_address) {
        this.interview_address = interview_address;
    }

    public int getJob_status_id() {
        return job_status_id;
    }

    public void setJob_status_id(int job_status_id) {
        this.job_status_id = job_status_id;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getValid_till_date() {
        return valid_till_date;
    }

    public void setValid_till_date(String valid_till_date) {
        this.valid_till_date = valid_till_date;
    }

    public String getValid_till_time() {
        return valid_till_time;
    }

    public void setValid_till_time(String valid_till_time) {
        this.valid_till_time = valid_till_time;
    }

    public int getValidity_apply() {
        return validity_apply;
    }

    public void setValidity_apply(int validity_apply) {
        this.validity_apply = validity_apply;
    }
}
