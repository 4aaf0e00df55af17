/*
 * Detail response for a single job application: a boolean status, a message and one nested
 * ApplicationData holding job, company, interview and status fields. Gson maps each field from its
 * annotated key. company_logo has no annotation, so it binds by its field name. Ids and type codes
 * are ints that read as 0 when absent, while names, dates and the address are Strings that read as
 * null.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class ApplicationDetailResponse {

    @SerializedName("message")
    private String message;

    /**
     * The outer status is a boolean flag, unlike the String status inside data.
     */
    @SerializedName("status")
    private boolean status;

    /**
     * Null when the JSON has no data object, so check it before calling its getters.
     */
    @SerializedName("data")
    private ApplicationData data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ApplicationData getData() {
        return data;
    }

    /**
     * Declared without static, so each instance carries an implicit reference to an enclosing
     * response object.
     */
    public class ApplicationData {

        @SerializedName("id")
        private int id;
        /**
         * job_listing_type is an int here but a String in ApplicationDataList, so comparing the
         * two needs a conversion.
         */
        @SerializedName("job_listing_type")
        private int job_listing_type;
        @SerializedName("job_id")
        private int job_id;
        @SerializedName("company_name")
        private String company_name;
        @SerializedName("job_position")
        private String job_position;
        @SerializedName("userid")
        private int userid;
        @SerializedName("remarks")
        private String remarks;
        /**
         * status holds text, while status_id holds the int code; nothing here checks that the two
         * agree.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("status_id")
        private int status_id;
        @SerializedName("updated_at")
        private String updated_at;
        @SerializedName("updated_by")
        private int updated_by;
        @SerializedName("contact_no")
        private String contact_no;
        @SerializedName("interview_date_time")
        private String interview_date_time;
        @SerializedName("interview_address")
        private String interview_address;
        @SerializedName("application_date")
        private String application_date;
        @SerializedName("interview_type")
        private String interview_type;
        /**
         * The interview type arrives as separate text and int keys; nothing here keeps them
         * consistent.
         */
        @SerializedName("interview_type_id")
        private int interview_type_id;
        private String company_logo;

        public String getCompany_name() {
            return company_name;
        }

        public String getCompany_logo() {
            return company_logo;
        }

        public String getJob_position() {
            return job_position;
        }

        public String getApplication_date() {
            return application_date;
        }

        public String getInterview_type() {
            return interview_type;
        }

        public int getId() {
            return id;
        }

        public int getJob_listing_type() {
            return job_listing_type;
        }

        public int getJob_id() {
            return job_id;
        }

        public int getUserid() {
            return userid;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getStatus_id() {
            return status_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getUpdated_by() {
            return updated_by;
        }

        public String getInterview_date_time() {
            return interview_date_time;
        }

        public int getInterview_type_id() {
            return interview_type_id;
        }

        public String getContact_no() {
            return contact_no;
        }

        public String getInterview_address() {
            return interview_address;
        }

        public String getStatus() {
            return status;
        }
    }
}
