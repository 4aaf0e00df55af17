/*
 * Withdrawal guidance block from JSON: a title, a list of point strings and one example string,
 * read only through getters.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Withdrawal {
    @SerializedName("title")   private String title;
    @SerializedName("points")  private List<String> points;
    @SerializedName("example") private String example;

    public String getTitle() { return title; }
    public List<String> getPoints() { return points; }
    public String getExample() { return example; }
}
