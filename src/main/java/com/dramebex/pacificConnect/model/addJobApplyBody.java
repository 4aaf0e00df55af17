/*
 * Job application payload with listing type, job, user, application date, status and remarks,
 * fixed by the constructor and exposed through no getters.
 */
package com.dramebex.pacificConnect.model;

public class addJobApplyBody {
    private   int job_listing_type;
    private   int job_id;
    private   int userid;
    /**
     * application_date is an int, so a date must be passed as a number, not as text.
     */
    private   int application_date;
    private   int status_id;
    private  String remarks;

    public addJobApplyBody(int job_listing_type, int job_id, int userid, int application_date, int status_id, String remarks) {
        this.job_listing_type = job_listing_type;
        this.job_id = job_id;
        this.userid = userid;
        this.application_date = application_date;
        this.status_id = status_id;
        this.remarks = remarks;
    }
}
