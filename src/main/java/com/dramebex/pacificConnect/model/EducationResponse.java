/*
 * Wraps an EducationModel list under data, with status and message as strings; the list is null if
 * the key is missing.
 */
package com.dramebex.pacificConnect.model;

import java.util.List;

public class EducationResponse {
    private String status;
    private String message;
    private List<EducationModel> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<EducationModel> getData() {
        return data;
    }
}
