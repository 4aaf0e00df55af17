/*
 * Request body holding one job id, set in the constructor, with no getter.
 */
package com.dramebex.pacificConnect.model;

public class JobIdModel {
    private int job_id;

    public JobIdModel(int job_id){
        this.job_id=job_id;
    }
}
