/*
 * Job details reply whose status is a String, not a boolean as in JobDetailsResponse, with the job
 * held in a nested Data object. The outer class has getters and setters, while Data has only
 * getters, so its fields are filled by reflection. Data keeps position, gender, qualification,
 * experience and salary both as display text and as an int id.
 */
package com.dramebex.pacificConnect.model;

public class JobDetailsResponseModel {
    private String status;
    /**
     * Null when the reply has no data object; check it before calling methods on getData().
     */
    private Data data;

    // Getters and setters
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    // Inner class for the 'data' object
    public static class Data {

        public int getId() { return id; }

        /**
         * Declared after getId reads it; Java resolves field names regardless of declaration
         * order.
         */
        private int id;
        private String company_name;
        private String contact_person;
        private String mobile_no;
        private String interview_address;
        private String job_position;
        private int job_position_id;
        private String city;
        private String locality;
        private String gender;
        private int gender_id;
        private String qualification;
        /**
         * qualification_id is an int here but a String in JobData, so copying it between the two
         * needs conversion.
         */
        private int qualification_id;
        private String experience_from;
        private String experience_to;
        private int experience_from_id;
        private int experience_to_id;
        /**
         * Salary amounts are ints alongside their ids, so an absent key reads as 0, the same as a
         * real zero salary.
         */
        private int salary_from;
        private int salary_from_id;
        private int salary_to_id;
        private int salary_to;
        private String job_status;
        /**
         * application_status and application_status_message are separate strings; neither is
         * derived from the other here.
         */
        private String application_status;
        private String company_logo;
        private String application_status_message;

        public String getCompany_name() {
            return company_name;
        }

        // Getters
        public String getContact_person() { return contact_person; }

        public String getMobile_no() { return mobile_no; }
        public String getInterview_address() { return interview_address; }
        public String getJob_position() { return job_position; }
        public int getJob_position_id() { return job_position_id; }
        public String getCity() { return city; }
        public String getLocality() { return locality; }
        public String getGender() { return gender; }
        public int getGender_id() { return gender_id; }
        public String getQualification() { return qualification; }
        public int getQualification_id() { return qualification_id; }
        public String getExperience_from() { return experience_from; }
        public String getExperience_to() { return experience_to; }

        public int getSalary_from() {
            return salary_from;
        }

        public int getExperience_from_id() {
            return experience_from_id;
        }

        public int getExperience_to_id() {
            return experience_to_id;
        }

        public int getSalary_from_id() {
            return salary_from_id;
        }

        public int getSalary_to_id() {
            return salary_to_id;
        }

        public int getSalary_to() {
            return salary_to;
        }

        public String getJob_status() { return job_status; }
        public String getApplication_status() { return application_status; }
        public String getCompany_logo() { return company_logo; }
        public String getApplication_status_message() { return application_status_message; }
    }
}
