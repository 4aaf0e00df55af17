/*
 * Read-only holder of a status string, a message and a list of RolesResponsibiltyModel entries.
 * Nothing in the class assigns these fields.
 */
package com.dramebex.pacificConnect.model;

import java.util.List;

public class masterRolesModel {

    private String status;
    private String message;
    private List<RolesResponsibiltyModel> data;

    public String getStatus() {
        return status;
    }
    public String getMessage() {
        return message;
    }
    public List<RolesResponsibiltyModel> getData() {
        return data;
    }
}
