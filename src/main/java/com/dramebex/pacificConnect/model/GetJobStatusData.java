package com.dramebex.pacificConnect.model;

/**
 * One job status (or interview type) entry of GetStatusJobResponseBody.
 */
public class GetJobStatusData {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
