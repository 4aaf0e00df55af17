/*
 * Pairs a vacancy id with a new status id. The constructor's statusId is stored as job_status_id.
 */
package com.dramebex.pacificConnect.model;

public class updateVacancyjobstatusRequestModel {
    private int id;
    private int job_status_id;

    public updateVacancyjobstatusRequestModel(int id, int statusId) {
        this.id = id;
        this.job_status_id = statusId;
    }
}
