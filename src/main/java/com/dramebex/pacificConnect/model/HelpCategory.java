/*
 * One help category: an int id and a name, read from the JSON keys id and category_name.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class HelpCategory {
    @SerializedName("id")
    private int id;

    @SerializedName("category_name")
    private String categoryName;

    public int getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
