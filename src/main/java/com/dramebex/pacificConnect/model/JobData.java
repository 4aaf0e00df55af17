/*
 * Full job listing record read from a reply: company, position, location, job type, work model and
 * shift, gender, qualification, experience and salary ranges, skills, languages, equipment,
 * contact and interview details, validity and status. Many choices are held twice, as display text
 * and as an id, such as job_type and job_type_id. Only lat and lon have setters. Every other field
 * can be written only by reflection and otherwise keeps its default, null for Strings and 0 for
 * ints.
 */
package com.dramebex.pacificConnect.model;

public class JobData {

    /**
     * These ids are ints, so a missing key reads as 0 rather than null, and callers cannot tell an
     * absent id from a real 0.
     */
    private int id, recruiter_id, job_position_id, number_of_openings, job_type_id, work_model_id,
            work_shift_id, gender_id, experience_from_id, experience_to_id, salary_from_id, salary_to_id;
    /**
     * Unlike the int ids above, qualification_id and the skills, languages and equipment id fields
     * are Strings and are returned as received, without parsing. field_work, kyc_verified and the
     * validity date and time are also plain text, so callers compare their contents themselves.
     */
    private String company_name, job_position, city, locality, job_type, work_model, field_work,
            work_shift, gender, qualification, qualification_id, experience_from, experience_to,
            salary_from, salary_to, job_description, skills_required, skills_required_ids, languages_required,
            languages_required_ids, work_equipment, work_equipment_ids, contact_person_name, interview_address,
            timefrom, timeto, validity_apply, valid_till_date, valid_till_time,
            interview_dates, job_status, job_application_status, application_status_message,
            company_logo, kyc_verified, plan_display_status, mobile_no;

    /**
     * Coordinates are Strings; turning them into numbers with Double.parseDouble throws on null or
     * non-numeric text.
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    /**
     * Declared after the accessors that use them. Java allows this because a method body can refer
     * to a field declared anywhere in the class.
     */
    private String lon,lat;

    public int getId() {
        return id;
    }

    public int getRecruiter_id() {
        return recruiter_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getJob_position() {
        return job_position;
    }

    public int getJob_position_id() {
        return job_position_id;
    }

    public String getCity() {
        return city;
    }

    public String getLocality() {
        return locality;
    }

    public int getNumber_of_openings() {
        return number_of_openings;
    }

    public String getJob_type() {
        return job_type;
    }

    public int getJob_type_id() {
        return job_type_id;
    }

    public String getWork_model() {
        return work_model;
    }

    public int getWork_model_id() {
        return work_model_id;
    }

    public String getField_work() {
        return field_work;
    }

    public String getWork_shift() {
        return work_shift;
    }

    public int getWork_shift_id() {
        return work_shift_id;
    }

    public String getGender() {
        return gender;
    }

    public int getGender_id() {
        return gender_id;
    }

    public String getQualification() {
        return qualification;
    }

    public String getQualification_id() {
        return qualification_id;
    }

    /**
     * Experience and salary ranges each come as from and to text plus matching int ids; nothing
     * here checks that from is not above to.
     */
    public String getExperience_from() {
        return experience_from;
    }

    public int getExperience_from_id() {
        return experience_from_id;
    }

    public String getExperience_to() {
        return experience_to;
    }

    public int getExperience_to_id() {
        return experience_to_id;
    }

    public String getSalary_from() {
        return salary_from;
    }

    public int getSalary_from_id() {
        return salary_from_id;
    }

    public String getSalary_to() {
        return salary_to;
    }

    public int getSalary_to_id() {
        return salary_to_id;
    }

    public String getJob_description() {
        return job_description;
    }

    public String getSkills_required() {
        return skills_required;
    }

    public String getSkills_required_ids() {
        return skills_required_ids;
    }

    public String getLanguages_required() {
        return languages_required;
    }

    public String getLanguages_required_ids() {
        return languages_required_ids;
    }

    public String getWork_equipment() {
        return work_equipment;
    }

    public String getWork_equipment_ids() {
        return work_equipment_ids;
    }

    public String getContact_person_name() {
        return contact_person_name;
    }

    public String getInterview_address() {
        return interview_address;
    }

    public String getTimefrom() {
        return timefrom;
    }

    public String getTimeto() {
        return timeto;
    }

    public String getValidity_apply() {
        return validity_apply;
    }

    public String getValid_till_date() {
        return valid_till_date;
    }

    public String getValid_till_time() {
        return valid_till_time;
    }

    public String getInterview_dates() {
        return interview_dates;
    }

    public String getJob_status() {
        return job_status;
    }

    public String getJob_application_status() {
        return job_application_status;
    }

    public String getApplication_status_message() {
        return application_status_message;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public String getKyc_verified() {
        return kyc_verified;
    }

    public String getPlan_display_status() {
        return plan_display_status;
    }

    public String getMobile_no() {
        return mobile_no;
    }
}
