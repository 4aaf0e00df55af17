/*
 * Holds a status flag plus the list of projects, each parsed into a ProjectModel.
 */
package com.dramebex.pacificConnect.model;

import java.util.List;

public class ProjectListResponse {
    private boolean status;
    private List<ProjectModel> projects;

    public boolean isStatus() {
        return status;
    }

    public List<ProjectModel> getProjects() {
        return projects;
    }
}
