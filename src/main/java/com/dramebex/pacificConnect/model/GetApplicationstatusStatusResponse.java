package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * Reply of getApplicationstatus.php. Success is signalled by error being false.
 */
public class GetApplicationstatusStatusResponse {
    private boolean error;
    private List<ApplicationStatus> data;

    public boolean isError() {
        return error;
    }

    public List<ApplicationStatus> getData() {
        return data;
    }
}
