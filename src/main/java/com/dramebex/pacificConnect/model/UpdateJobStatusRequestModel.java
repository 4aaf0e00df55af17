/*
 * Pairs a job ID with a new job status ID; both are set only in the constructor and have no
 * getters.
 */
package com.dramebex.pacificConnect.model;

public class UpdateJobStatusRequestModel {
    private int id;
    private int job_status_id;

    public UpdateJobStatusRequestModel(int id, int job_status_id) {
        this.id = id;
        this.job_status_id = job_status_id;
    }
}
