/*
 * Wraps a status flag and the category list read from project_categories. Each category reuses
 * ProjectTypeModel, the same element type used for project types.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectCategoryResponse {
    private boolean status;

    @SerializedName("project_categories")
    private List<ProjectTypeModel> project_categories;

    public boolean isStatus() {
        return status;
    }

    public List<ProjectTypeModel> getProject_categories() {
        return project_categories;
    }
}
