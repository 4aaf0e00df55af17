package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A skill of the CV list. Unlike SkillModel, id is an int and is_selected a boolean.
 */
public class SkillsModel {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("is_selected")
    @Expose
    private boolean is_selected;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIs_selected() {
        return is_selected;
    }
}
