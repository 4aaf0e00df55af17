/*
 * Represents one job application row, with job, company, candidate and interview fields all held
 * as Strings, including coordinates and salary bounds. Identity rests on application_id alone:
 * equals and hashCode ignore every other field, so an entry whose status changed still matches its
 * older copy.
 */
package com.dramebex.pacificConnect.model;

public class ApplicationDataList {
    private String job_listing_type;
    private String job_id;
    private String application_id;
    private String jobname;
    private String company_name;
    private String company_logo;
    private String industry_type;
    private String locality;
    private String city;
    private String salary_from;
    private String salary_to;
    private String job_status;
    private String application_date;
    private String status_id;
    private String status;
    private String updated_at;
    private String updated_by;
    private String candidate_name;
    private String mobile_no;
    private String gender;
    private String interview_type;
    private String interview_date_time;
    private String lat;
    private String lon;

    /**
     * lat and lon are Strings, so they must be parsed before use as coordinates, and they are null
     * when absent.
     */
    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getApplication_id() {
        return application_id;
    }

    public String getJob_listing_type() {
        return job_listing_type;
    }

    public String getJob_id() {
        return job_id;
    }

    public String getJobname() {
        return jobname;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public String getIndustry_type() {
        return industry_type;
    }

    public String getLocality() {
        return locality;
    }

    public String getCity() {
        return city;
    }

    public String getSalary_from() {
        return salary_from;
    }

    public String getSalary_to() {
        return salary_to;
    }

    public String getJob_status() {
        return job_status;
    }

    public String getApplication_date() {
        return application_date;
    }

    public String getStatus_id() {
        return status_id;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUpdated_by() {
        return updated_by;
    }

    public String getCandidate_name() {
        return candidate_name;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public String getGender() {
        return gender;
    }

    public String getInterview_type() {
        return interview_type;
    }

    public String getInterview_date_time() {
        return interview_date_time;
    }

    /**
     * Two rows are equal only when they have the same class and the same application_id. For
     * example, two rows with id "12" and statuses "A" and "B" compare equal, so a HashSet keeps
     * only the first one added. This row's application_id must be non-null, or the call throws
     * NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ApplicationDataList that = (ApplicationDataList) o;
        return application_id.equals(that.application_id);
    }

    /**
     * Hashes application_id alone to match equals, so equal rows always share a hash; a null id
     * throws here as well.
     */
    @Override
    public int hashCode() {
        return application_id.hashCode();
    }
}
