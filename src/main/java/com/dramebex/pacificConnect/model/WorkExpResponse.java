/*
 * Reply listing WorkExperienceModel entries, with status and message strings; all read-only
 * through getters.
 */
package com.dramebex.pacificConnect.model;

import java.util.List;

public class WorkExpResponse {
    private String status;
    private String message;
    private List<WorkExperienceModel>  data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<WorkExperienceModel> getData() {
        return data;
    }
}
