/*
 * Request body of a URL, a listing type and a job id, set once in the constructor with no getters.
 */
package com.dramebex.pacificConnect.model;

public class JobDetailsRequest {

    private String url;
    private int listing_type;
    private int job_id;


    public JobDetailsRequest(String url, int listing_type, int job_id) {
        this.url = url;
        this.listing_type = listing_type;
        this.job_id = job_id;
    }
}
