/*
 * Carries one application action log entry as five ints: application ID, action type, user ID, job
 * ID and job listing type. The values are fixed at construction and read through getters.
 */
package com.dramebex.pacificConnect.model;

public class addAppactionlogModel {
    private   int application_id;
    private   int action_type;
    private   int userid;
    private   int job_id;
    private   int job_listing_type;

    /**
     * No checks are made. Every parameter is an int, so none can be null, and arguments given in
     * the wrong order still compile.
     */
    public addAppactionlogModel(int application_id, int action_type, int userid, int job_id, int job_listing_type) {
        this.application_id = application_id;
        this.action_type = action_type;
        this.userid = userid;
        this.job_id = job_id;
        this.job_listing_type = job_listing_type;
    }

    public int getApplication_id() {
        return application_id;
    }

    public int getAction_type() {
        return action_type;
    }

    public int getUserid() {
        return userid;
    }

    public int getJob_id() {
        return job_id;
    }

    public int getJob_listing_type() {
        return job_listing_type;
    }
}
