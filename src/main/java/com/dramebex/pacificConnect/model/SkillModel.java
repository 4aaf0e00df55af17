/*
 * One skill entry with a title, an id and a selection flag, all Strings. @Expose includes each of
 * them when Gson is set to serialize only exposed fields. Because is_selected is text, callers
 * compare its value as a string.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkillModel {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("is_selected")
    @Expose
    private String is_selected;


    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getIs_selected() {
        return is_selected;
    }
}
