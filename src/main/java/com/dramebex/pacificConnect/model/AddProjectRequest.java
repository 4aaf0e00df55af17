/*
 * Request payload for adding a project for a user, filled completely by the constructor and
 * exposing no getters or setters. Gson writes each field under the snake_case key in its
 * annotation, such as project_type_id, so renaming a Java field leaves the wire name unchanged.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class AddProjectRequest {
    @SerializedName("userid")
    private int userId;

    @SerializedName("project_name")
    private String projectName;

    @SerializedName("project_type_id")
    private int projectTypeId;

    @SerializedName("project_category_id")
    private int projectCategoryId;

    @SerializedName("completed_month")
    private String completedMonth;

    @SerializedName("tools")
    private String tools;

    @SerializedName("completed_year")
    private String completedYear;

    /**
     * Arguments run userId, projectName, type id, category id, completedMonth, tools,
     * completedYear. Month, tools and year are all Strings, so passing them in the wrong order
     * still compiles.
     */
    public AddProjectRequest(
            int userId, String projectName, int projectTypeId,
            int projectCategoryId, String completedMonth,
            String tools, String completedYear) {
        this.userId = userId;
        this.projectName = projectName;
        this.projectTypeId = projectTypeId;
        this.projectCategoryId = projectCategoryId;
        this.completedMonth = completedMonth;
        this.tools = tools;
        this.completedYear = completedYear;
    }
}
