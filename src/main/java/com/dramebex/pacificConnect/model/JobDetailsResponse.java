/*
 * Reply for one shared job: status, message, the listing type and job id echoed back, original and
 * short URLs, a title, WhatsApp text and a nested JobDetails summary. There are no setters, so the
 * fields are filled by reflection and read through getters.
 */
package com.dramebex.pacificConnect.model;

public class JobDetailsResponse {

    private boolean status;
    private String message;
    private int listing_type;
    private int job_id;
    private String original_url;
    private String short_url;
    private String job_title;
    /**
     * Null when the reply has no job_details object, so getJob_details().getCompany_name() would
     * throw NullPointerException; check it first.
     */
    private JobDetails job_details;
    private String whatsapp_text;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getListing_type() {
        return listing_type;
    }

    public int getJob_id() {
        return job_id;
    }

    public String getOriginal_url() {
        return original_url;
    }

    public String getShort_url() {
        return short_url;
    }

    public String getJob_title() {
        return job_title;
    }

    public JobDetails getJob_details() {
        return job_details;
    }

    public String getWhatsapp_text() {
        return whatsapp_text;
    }

    /**
     * Static nested class, so it is built without an outer JobDetailsResponse. Salaries here are
     * ints, unlike the String salaries in JobData, while city_id is a String.
     */
    public static class JobDetails {
        private String job_status;
        private String company_name;
        private String gender;
        private String city_id;
        private String experience_from;
        private String experience_to;
        private String qualification;
        /**
         * An absent salary key leaves 0, which cannot be told apart from a real zero.
         */
        private int salary_from;
        private int salary_to;
        private String interview_address;
        private String company_logo;

        public String getCompany_name() {
            return company_name;
        }

        public String getGender() {
            return gender;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getExperience_from() {
            return experience_from;
        }

        public String getExperience_to() {
            return experience_to;
        }

        public int getSalary_from() {
            return salary_from;
        }

        public int getSalary_to() {
            return salary_to;
        }

        public String getQualification() {
            return qualification;
        }

        public String getJob_status() {
            return job_status;
        }

        public String getInterview_address() {
            return interview_address;
        }

        public String getCompany_logo() {
            return company_logo;
        }
    }
}
