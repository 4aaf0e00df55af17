/*
 * One project entry: the id, name and tools, the ids and names of its type and category, its
 * completion month and year, and its creation time. Each getter returns its field unchanged, with
 * no conversion.
 */
package com.dramebex.pacificConnect.model;

public class ProjectModel {
    private int id;
    private String tools;
    private int project_type_id;
    private String project_type_name;
    private int project_category_id;
    private String project_category_name;
    private String project_name;
    /**
     * Month and year are kept as text, so nothing here checks their range or parses them as
     * numbers.
     */
    private String completed_month;
    private String completed_year;
    private String created_at;

    public int getId() {
        return id;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getProject_type_name() {
        return project_type_name;
    }

    public String getProject_category_name() {
        return project_category_name;
    }

    public String getTools() {
        return tools;
    }

    public String getCompleted_month() {
        return completed_month;
    }

    public String getCompleted_year() {
        return completed_year;
    }

    public String getCreated_at() {
        return created_at;
    }
}
