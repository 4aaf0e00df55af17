package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One master role for a job position. id is a String, compared with equals. selected is the
 * screen's tick state; it reads false unless set.
 */
public class RolesResponsibiltyModel {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("roles")
    private String roles;

    private boolean selected;

    public String getId() {
        return id;
    }

    public String getRoles() {
        return roles;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
