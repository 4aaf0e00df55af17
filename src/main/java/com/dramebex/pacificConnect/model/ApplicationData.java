/*
 * Holds one application row as deserialized, with no setters, so every value is fixed by the
 * reply. Fields are matched by their exact snake_case names, so renaming a field silently leaves
 * it empty. A missing String key gives null, which callers must expect before parsing the numeric
 * Strings.
 */
package com.dramebex.pacificConnect.model;

/**
 * One row of the recruiter's application list (getApplicationlist.php). Ids arrive as Strings and
 * callers parse them; userid stays a String because it is passed on as the "USERID" extra and
 * read back with getString.
 */
public class ApplicationData {
    private String application_id;
    private String job_id;
    private String job_listing_type;
    private String userid;
    private String candidate_name;
    private String application_date;
    private String gender;
    private String age;
    private String location;
    private String jobname;
    private String mobile_no;
    private String status;
    /**
     * The only non-String field: a JSON boolean, and false when the key is absent, so an absent
     * value can't be told from false.
     */
    private boolean kycstatus;
    private String profile_photo;
    private String interview_type;
    private String interview_date_time;

    public String getApplication_id() {
        return application_id;
    }

    public String getJob_id() {
        return job_id;
    }

    public String getJob_listing_type() {
        return job_listing_type;
    }

    public String getUserid() {
        return userid;
    }

    public String getCandidate_name() {
        return candidate_name;
    }

    public String getApplication_date() {
        return application_date;
    }

    public String getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public String getLocation() {
        return location;
    }

    public String getJobname() {
        return jobname;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public String getStatus() {
        return status;
    }

    public boolean isKycstatus() {
        return kycstatus;
    }

    public String getProfile_photo() {
        return profile_photo;
    }

    public String getInterview_type() {
        return interview_type;
    }

    public String getInterview_date_time() {
        return interview_date_time;
    }
}
