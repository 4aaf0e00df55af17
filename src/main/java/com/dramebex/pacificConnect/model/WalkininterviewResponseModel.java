/*
 * Models the reply to a walk-in interview request: an int status, a message and a nested Data
 * record of the walk-in posting, each bound to its JSON key with Gson @SerializedName. Gson fills
 * both the outer fields and the Data fields by reflection. The outer class has a getter and a
 * setter for each of its three fields, while Data exposes only its id, through getWalkinId and
 * setWalkinId. Every other Data field is written by Gson but has no accessor, so it can be read
 * only by reflection.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class WalkininterviewResponseModel {
     @SerializedName("message")
    private   String message;
    /**
     * status is an int here, unlike the boolean or String status of other reply models in this
     * package, so callers compare numbers.
     */
    @SerializedName("status")
    private   int status;
    /**
     * data has no access modifier, so classes in this package can read it directly as well as
     * through getData; it stays null when the reply has no data key.
     */
    @SerializedName("data")
    Data data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }






    /**
     * Declared static so Gson can create it without an instance of the outer class.
     */
    public static class   Data{
        @SerializedName("id")
        private   int id;
        @SerializedName("recruiter_id")
        private      String recruiterId;
        @SerializedName("company_name")
        private     String companyName;
        @SerializedName("contact_person_name")
        private    String contactPersonName;
        @SerializedName("job_position_id")
        private   String jobPositionId;
        /**
         * The experience and salary bounds, validity_apply and job_status_id are ints, so a
         * missing key leaves 0, while IDs such as recruiter_id, job_position_id and city_id stay
         * strings.
         */
        @SerializedName("experience_from")
        private   int experienceFrom;
        @SerializedName("experience_to")
        private   int experienceTo;
        @SerializedName("qualification")
        private    String qualification;
        @SerializedName("skills_required")
        private   String skillsRequired;
        @SerializedName("languages_required")
        private     String languagesRequired;
        @SerializedName("valid_till_date")
        private   String validTillDate;
        @SerializedName("valid_till_time")
        private  String validTillTime;
        @SerializedName("city_id")
        private    String cityId;
        @SerializedName("locality_id")
        private   String localityId;
        @SerializedName("salary_from")
        private   int salaryFrom;
        @SerializedName("salary_to")
        private   int salaryTo;
        @SerializedName("job_type")
        private     String jobType;
        @SerializedName("work_model")
        private    String workModel;
        @SerializedName("work_shift")
        private    String workShift;
        @SerializedName("field_work")
        private  String fieldWork;
        @SerializedName("job_description")
        private   String jobDescription;
        /**
         * number_of_openings is kept as a String, so it must be parsed before any counting.
         */
        @SerializedName("number_of_openings")
        private   String numberOfOpenings;
        @SerializedName("gender")
        private    String gender;
        /**
         * interview_dates is a single string, so several dates stay in whatever text form the
         * reply carries.
         */
        @SerializedName("interview_dates")
        private    String interviewDates;
        @SerializedName("timefrom")
        private   String timeFrom;
        @SerializedName("timeto")
        private    String timeTo;
        @SerializedName("work_equipment")
        private   String workEquipment;
        @SerializedName("interview_address")
        private  String interviewAddress;
        @SerializedName("validity_apply")
        private   int validityApply;
        @SerializedName("job_status_id")
        private     int jobStatusId;

        /**
         * The name says WalkinId, but this reads and writes the field bound to the JSON key id.
         */
        public int getWalkinId() {
            return id;
        }

        public void setWalkinId(int walkinId) {
            this.id = walkinId;
        }
    }

}
