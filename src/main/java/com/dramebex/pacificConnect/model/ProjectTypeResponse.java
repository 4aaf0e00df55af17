/*
 * Holds a status flag plus the project types read from project_types. They are exposed through the
 * camel-case getter getProjectTypes.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectTypeResponse {
    private boolean status;

    @SerializedName("project_types")
    private List<ProjectTypeModel> project_types;




    public boolean isStatus() {
        return status;
    }

    public List<ProjectTypeModel> getProjectTypes() {
        return project_types;
    }


}
