/*
 * Holds one work-experience entry of a CV: organisation, position, country and city, start and end
 * month and year, and up to three role names, each name paired with its id. All values are read
 * through getters only, and every field carries Expose with a SerializedName.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One CV work experience, keyed as workExpModel sends it (organisation under "organization"),
 * plus the position and country names with their ids. city_id holds the city name. The role ids
 * are "" for an empty slot. Passed whole as the "WorkExperienceModel" extra, so it is
 * Serializable.
 */
public class WorkExperienceModel implements Serializable {

    /**
     * id is an int, so it reads 0 when the key is absent.
     */
    @Expose
    @SerializedName("id")
    private int id;

    /**
     * The binding comes from the SerializedName, so the Java name and the getter getOrganisation
     * may change freely while the key string must stay.
     */
    @Expose
    @SerializedName("organization")
    private String organisation;

    /**
     * position and position_id travel as a pair, name and id, as do country with country_id; both
     * ids are Strings.
     */
    @Expose
    @SerializedName("position")
    private String position;

    @Expose
    @SerializedName("position_id")
    private String position_id;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("country_id")
    private String country_id;

    @Expose
    @SerializedName("city_id")
    private String city_id;

    /**
     * The four month and year parts are separate Strings, so any date comparison needs parsing by
     * the caller.
     */
    @Expose
    @SerializedName("from_month")
    private String from_month;

    @Expose
    @SerializedName("from_year")
    private String from_year;

    @Expose
    @SerializedName("to_month")
    private String to_month;

    @Expose
    @SerializedName("to_year")
    private String to_year;

    /**
     * The three role slots repeat the name-plus-id pattern: roles with roles_id, roles2 with
     * roles2_id, roles3 with roles3_id.
     */
    @Expose
    @SerializedName("roles")
    private String roles;

    @Expose
    @SerializedName("roles_id")
    private String roles_id;

    @Expose
    @SerializedName("roles2")
    private String roles2;

    @Expose
    @SerializedName("roles2_id")
    private String roles2_id;

    @Expose
    @SerializedName("roles3")
    private String roles3;

    @Expose
    @SerializedName("roles3_id")
    private String roles3_id;

    public int getId() {
        return id;
    }

    public String getOrganisation() {
        return organisation;
    }

    public String getPosition() {
        return position;
    }

    public String getPosition_id() {
        return position_id;
    }

    public String getCountry() {
        return country;
    }

    public String getCountry_id() {
        return country_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getFrom_month() {
        return from_month;
    }

    public String getFrom_year() {
        return from_year;
    }

    public String getTo_month() {
        return to_month;
    }

    public String getTo_year() {
        return to_year;
    }

    public String getRoles() {
        return roles;
    }

    public String getRoles_id() {
        return roles_id;
    }

    public String getRoles2() {
        return roles2;
    }

    public String getRoles2_id() {
        return roles2_id;
    }

    public String getRoles3() {
        return roles3;
    }

    public String getRoles3_id() {
        return roles3_id;
    }
}
