/*
 * Holds one reference person of a CV (name, occupation, company, mobile and city) with an int id,
 * read through getters only.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One CV reference, keyed as AddReferenceModel sends it. Passed whole as the "ReferenceModel"
 * extra, so it is Serializable.
 */
public class ReferenceModel implements Serializable {

    /**
     * Every field carries Expose as well as SerializedName, so it still maps when the parser skips
     * fields without Expose; id is an int and reads 0 when absent.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("occupation")
    private String occupation;

    @Expose
    @SerializedName("company")
    private String company;

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("city")
    private String city;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getCompany() {
        return company;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCity() {
        return city;
    }
}
