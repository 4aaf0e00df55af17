/*
 * Internship list reply. The list is read from the internships key rather than data and stays null
 * when that key is absent.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InternshipResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("internships")
    private List<Internship> internships;

    public boolean isStatus() {
        return status;
    }

    public List<Internship> getInternships() {
        return internships;
    }
}
