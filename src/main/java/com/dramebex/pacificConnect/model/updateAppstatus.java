/*
 * Describes a status change for one application: application id, new status id, who made the
 * change, the user and the job listing type. Application id and updated_by have only getters, so
 * they stay as constructed. Status id, user id and listing type also have setters, so those three
 * can change after construction.
 */
package com.dramebex.pacificConnect.model;

public class updateAppstatus {
    private int application_id;
    private int status_id;
    private int updated_by;
    private int user_id;
    private int job_listing_type;

    /**
     * All five parameters are ints, in the order application, status, updater, user, listing type.
     * Two swapped arguments still compile without error.
     */
    public updateAppstatus(int application_id, int status_id, int updated_by, int user_id, int job_listing_type) {
        this.application_id = application_id;
        this.status_id = status_id;
        this.updated_by = updated_by;
        this.user_id = user_id;
        this.job_listing_type = job_listing_type;
    }

    public int getApplication_id() {
        return application_id;
    }

    public int getJob_listing_type() {
        return job_listing_type;
    }

    public void setJob_listing_type(int job_listing_type) {
        this.job_listing_type = job_listing_type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getStatus_id() {
        return status_id;
    }

    public void setStatus_id(int status_id) {
        this.status_id = status_id;
    }

    public int getUpdated_by() {
        return updated_by;
    }
}
