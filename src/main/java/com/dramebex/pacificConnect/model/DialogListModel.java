package com.dramebex.pacificConnect.model;

/**
 * Entry of the searchable list dialogs, parsed from arrays such as data.position or data.country.
 * desc is only filled for profile types.
 */
public class DialogListModel {
    private String id;
    private String name;
    private String desc;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
