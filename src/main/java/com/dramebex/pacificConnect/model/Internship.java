/*
 * One internship entry read from JSON: organisation, city, three role slots, position and a month
 * range. There are getters only, so the fields are filled by reflection.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class Internship {
    @SerializedName("id")
    private int id;

    @SerializedName("organisation_name")
    private String organisationName;

    @SerializedName("city")
    private String city;

    /**
     * Three fixed role slots rather than a list; a slot stays null when its key is missing.
     */
    @SerializedName("roles1")
    private String roles1;

    @SerializedName("roles2")
    private String roles2;

    @SerializedName("roles3")
    private String roles3;

    @SerializedName("position")
    private String position;

    /**
     * Only months are read here; there are no year fields, while InternshipModel sends from_year
     * and to_year.
     */
    @SerializedName("from_month")
    private String from_month;

    @SerializedName("to_month")
    private String to_month;

    public int getId() {
        return id;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public String getcity() {
        return city;
    }

    public String getRoles1() {
        return roles1;
    }

    public String getRoles2() {
        return roles2;
    }

    public String getRoles3() {
        return roles3;
    }

    public String getPosition() {
        return position;
    }

    public String getFrom_month() {
        return from_month;
    }

    public String getTo_month() {
        return to_month;
    }
}
