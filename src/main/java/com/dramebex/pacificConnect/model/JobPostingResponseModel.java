/*
 * Models the reply to a job posting: a status string, a message and a nested JobData holding the
 * stored posting. JobData mirrors most request fields but has no country, district, state,
 * contact_no or validity_apply, and it adds created_at. Both classes offer an all-arguments
 * constructor plus a getter and setter for each field, so a caller can read a decoded reply or
 * build one directly. job_data stays null when the payload lacks it, so readers should check it
 * before calling its getters.
 */
package com.dramebex.pacificConnect.model;

public class JobPostingResponseModel {
    /**
     * Status is kept as a String, not a boolean, so callers compare its text rather than test a
     * flag.
     */
    private String status;
    private String message;
    /**
     * Holds the nested posting object, which stays null when the reply carries no job_data.
     */
    private JobData job_data;

    /**
     * Assigns the three values as given without copying job_data, so the response and its caller
     * share the same JobData instance.
     */
    public JobPostingResponseModel(String status, String message, JobData job_data) {
        this.status = status;
        this.message = message;
        this.job_data = job_data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the nested posting itself, not a copy, so changes made through its setters are seen
     * by every holder of this response.
     */
    public JobData getJob_data() {
        return job_data;
    }

    public void setJob_data(JobData job_data) {
        this.job_data = job_data;
    }

    /**
     * A static nested class, so it can be created without an outer response instance and decoded
     * on its own. Its fields use the request's snake_case names, so one posting's values can be
     * compared field by field across request and reply.
     */
    public static class JobData {
        private int id;
        private int recruiter_id;
        private String company_name;
        private int job_position_id;
        /**
         * City and locality ids are Strings, as in the request model, while the other ids are
         * ints.
         */
        private String city_id;
        private String locality_id;
        private int gender_id;
        private int qualification_id;
        private int experience_from;
        private int experience_to;
        /**
         * Salary and experience bounds are stored without any ordering check.
         */
        private int salary_from;
        private int salary_to;
        private String contact_person;
        private String interview_address;
        private int job_status_id;
        /**
         * created_date and created_time keep the request's split date and time strings. created_at
         * is a separate string with its own value.
         */
        private String created_date;
        private String created_time;
        private String valid_till_date;
        private String valid_till_time;
        private String created_at;

        /**
         * Takes the 20 fields in declaration order. As with the request constructor, adjacent ints
         * such as salary_from and salary_to can be swapped without a compile error.
         */
        public JobData(int id, int recruiter_id, String company_name, int job_position_id, String city_id, String locality_id, int gender_id, int qualification_id, int experience_from, int experience_to, int salary_from, int salary_to, String contact_person, String interview_address, int job_status_id, String created_date, String created_time, String valid_till_date, String valid_till_time, String created_at) {
            this.id = id;
            this.recruiter_id = recruiter_id;
            this.company_name = company_name;
            this.job_position_id = job_position_id;
            this.city_id = city_id;
            this.locality_id = locality_id;
            this.gender_id = gender_id;
            this.qualification_id = qualification_id;
            this.experience_from = experience_from;
            this.experience_to = experience_to;
            this.salary_from = salary_from;
            this.salary_to = salary_to;
            this.contact_person = contact_person;
            this.interview_address = interview_address;
            this.job_status_id = job_status_id;
            this.created_date = created_date;
            this.created_time = created_time;
            this.valid_till_date = valid_till_date;
            this.valid_till_time = valid_till_time;
            this.created_at = created_at;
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

        /**
         * created_at has no counterpart in the request model, so it is only available from a
         * response.
         */
        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
