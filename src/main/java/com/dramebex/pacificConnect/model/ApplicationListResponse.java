package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * Reply of getApplicationlist.php. status is a boolean here; data is null when the key is absent.
 * pagination.pages is the page count at the request's limit.
 */
public class ApplicationListResponse {
    private boolean status;
    private List<ApplicationData> data;
    private Pagination pagination;

    public boolean isStatus() {
        return status;
    }

    public List<ApplicationData> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
