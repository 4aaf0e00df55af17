/*
 * Request body for a job visit log, holding user id, job id, listing type and device info. With no
 * getters, only serialization reads these values back.
 */
package com.dramebex.pacificConnect.model;

public class JobvisitlogBody {
    private int userid;
    private int job_id;
    private int job_listing_type;
    private String device_info;

    public JobvisitlogBody(int userid, int job_id, int job_listing_type, String device_info) {
        this.userid = userid;
        this.job_id = job_id;
        this.job_listing_type = job_listing_type;
        this.device_info = device_info;
    }
}
