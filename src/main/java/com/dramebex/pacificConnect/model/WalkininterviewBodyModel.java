/*
 * Carries every value of the walk-in interview form as one flat request body: recruiter and
 * company, position, place, openings, job settings, experience and salary bounds, text lists,
 * contact, validity, interview schedule, status and coordinates. The constructor copies each of
 * its arguments into the matching private field. With no setters or getters, the body stays as
 * built. Serialization reads the fields themselves, and toString renders them all for inspection.
 */
package com.dramebex.pacificConnect.model;

/**
 * Body of addWalkininterview.php. Field names are the JSON keys and follow the walk-in reply
 * (WalkininterviewResponseModel.Data, JobData): the city and locality names go under city_id and
 * locality_id, the skill, language and equipment id lists under skills_required,
 * languages_required and work_equipment, the coordinates under lat and lon. id is 0 for a new
 * walk-in.
 */
public class WalkininterviewBodyModel {
    /**
     * The int ids and counts cannot be null, so each one always has a value in the body; only the
     * String fields can be null, and whether a null String is sent depends on the serializer's
     * settings.
     */
    private int id;
    private int recruiter_id;
    private String company_name;
    private int job_position_id;
    private String country;
    private String district;
    private String state;
    private String city_id;
    private String locality_id;
    private int number_of_openings;
    private int job_type_id;
    private int work_model_id;
    private int field_work;
    private int work_shift_id;
    private int gender_id;
    private int qualification_id;
    /**
     * The experience and salary bounds are stored as given; the class checks neither that from is
     * at most to nor any range.
     */
    private int experience_from;
    private int experience_to;
    private int salary_from;
    private int salary_to;
    private String job_description;
    /**
     * skills_required, languages_required and work_equipment are single Strings, so the caller
     * joins each id list into text before construction; no joining happens here.
     */
    private String skills_required;
    private String languages_required;
    private String work_equipment;
    private String contact_person_name;
    private String contact_no;
    private String interview_address;
    /**
     * validity_apply is an int sent alongside the text valid_till_date; the two are independent
     * fields and no link between them is enforced.
     */
    private int validity_apply;
    private String valid_till_date;
    private String interview_dates;
    /**
     * timefrom and timeto are text, sent exactly as the caller formats them.
     */
    private String timefrom;
    private String timeto;
    private int job_status_id;
    /**
     * lat and lon travel as Strings, so the caller chooses the coordinate text and its precision.
     */
    private String lat;
    private String lon;

    /**
     * All 35 values are positional and many share a type, so the order must match the caller's.
     * interview_dates is the first and last interview day, joined by a comma.
     */
    public WalkininterviewBodyModel(int job_id, int recruiter_id, String company_name,
            int job_position_id, String country, String district, String state, String city,
            String locality, int number_of_openings, int job_type_id, int work_model_id,
            int field_work, int work_shift_id, int gender_id, int qualification_id,
            int experience_from, int experience_to, int salary_from, int salary_to,
            String job_description, String skills_required, String languages_required,
            String work_equipment, String contact_person_name, String contact_no,
            String interview_address, int validity_apply, String valid_till_date,
            String interview_dates, String timefrom, String timeto,
            int job_status_id, String lat, String lon) {
        // Three arguments differ in name from their field: job_id goes to id, city to city_id and
        // locality to locality_id; the rest match one to one.
        this.id = job_id;
        this.recruiter_id = recruiter_id;
        this.company_name = company_name;
        this.job_position_id = job_position_id;
        this.country = country;
        this.district = district;
        this.state = state;
        this.city_id = city;
        this.locality_id = locality;
        this.number_of_openings = number_of_openings;
        this.job_type_id = job_type_id;
        this.work_model_id = work_model_id;
        this.field_work = field_work;
        this.work_shift_id = work_shift_id;
        this.gender_id = gender_id;
        this.qualification_id = qualification_id;
        this.experience_from = experience_from;
        this.experience_to = experience_to;
        this.salary_from = salary_from;
        this.salary_to = salary_to;
        this.job_description = job_description;
        this.skills_required = skills_required;
        this.languages_required = languages_required;
        this.work_equipment = work_equipment;
        this.contact_person_name = contact_person_name;
        this.contact_no = contact_no;
        this.interview_address = interview_address;
        this.validity_apply = validity_apply;
        this.valid_till_date = valid_till_date;
        this.interview_dates = interview_dates;
        this.timefrom = timefrom;
        this.timeto = timeto;
        this.job_status_id = job_status_id;
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * The string is built by hand, so a new field appears here only if it is added to this chain;
     * ints print bare, Strings in single quotes, and a null String prints as 'null'.
     */
    @Override
    public String toString() {
        return "WalkininterviewBodyModel{" +
                "id=" + id +
                ", recruiter_id=" + recruiter_id +
                ", company_name='" + company_name + '\'' +
                ", job_position_id=" + job_position_id +
                ", country='" + country + '\'' +
                ", district='" + district + '\'' +
                ", state='" + state + '\'' +
                ", city_id='" + city_id + '\'' +
                ", locality_id='" + locality_id + '\'' +
                ", number_of_openings=" + number_of_openings +
                ", job_type_id=" + job_type_id +
                ", work_model_id=" + work_model_id +
                ", field_work=" + field_work +
                ", work_shift_id=" + work_shift_id +
                ", gender_id=" + gender_id +
                ", qualification_id=" + qualification_id +
                ", experience_from=" + experience_from +
                ", experience_to=" + experience_to +
                ", salary_from=" + salary_from +
                ", salary_to=" + salary_to +
                ", job_description='" + job_description + '\'' +
                ", skills_required='" + skills_required + '\'' +
                ", languages_required='" + languages_required + '\'' +
                ", work_equipment='" + work_equipment + '\'' +
                ", contact_person_name='" + contact_person_name + '\'' +
                ", contact_no='" + contact_no + '\'' +
                ", interview_address='" + interview_address + '\'' +
                ", validity_apply=" + validity_apply +
                ", valid_till_date='" + valid_till_date + '\'' +
                ", interview_dates='" + interview_dates + '\'' +
                ", timefrom='" + timefrom + '\'' +
                ", timeto='" + timeto + '\'' +
                ", job_status_id=" + job_status_id +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                '}';
    }
}
