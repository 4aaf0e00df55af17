/*
 * Request body for one action by a user on a job: action type, user id, job id and listing type.
 * All four are ints, set in the constructor and readable through getters.
 */
package com.dramebex.pacificConnect.model;

public class JobActionRequest {
    private int action_type;
    private int userid;
    private int job_id;
    private int job_listing_type;

    /**
     * All four parameters are int, so the compiler cannot catch swapped arguments such as userid
     * and job_id.
     */
    public JobActionRequest(int action_type, int userid, int job_id, int job_listing_type) {
        this.action_type = action_type;
        this.userid = userid;
        this.job_id = job_id;
        this.job_listing_type = job_listing_type;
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
