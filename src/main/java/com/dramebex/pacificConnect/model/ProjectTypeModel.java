package com.dramebex.pacificConnect.model;

/**
 * Item of both the project type and the project category lists. id is a String that callers parse.
 */
public class ProjectTypeModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
