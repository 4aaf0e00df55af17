package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * Reply of getApplicationlist.php. status is a boolean here; data is null when the key is absent.
 */
public class ApplicationListResponse {
    private boolean status;
    private List<ApplicationData> data;

    public boolean isStatus() {
        return status;
    }

    public List<ApplicationData> getData() {
        return data;
    }
}
