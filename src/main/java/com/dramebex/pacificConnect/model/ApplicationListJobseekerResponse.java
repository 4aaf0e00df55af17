package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * Reply of getJobseekerapplicationlist.php. status is a String that callers compare with "true".
 */
public class ApplicationListJobseekerResponse {
    private String status;
    private String message;
    private List<ApplicationDataList> data;
    private Pagination pagination;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ApplicationDataList> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
