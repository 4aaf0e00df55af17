/*
 * Holds one walk-in listing's display text, with getters only: position, organisation, experience,
 * location, qualification, skill, description, dates, time, contact and salary range.
 */
package com.dramebex.pacificConnect.model;

import java.io.Serializable;

/**
 * One entry of getWalkinList.php's data.log. Passed whole as the "WalkinData" extra, so it is
 * Serializable. Every field is a String and reads null when absent.
 */
public class WalkinModel implements Serializable {
    private String job_position;
    private String organization;
    private String experience;
    private String joblocation;
    private String qualification;
    private String skill;
    private String description;
    /**
     * startdate, enddate and in_time stay as the reply's text; any date or time arithmetic needs
     * parsing by the caller.
     */
    private String startdate;
    private String enddate;
    private String in_time;
    private String contactperson;
    /**
     * contactno is text, so leading zeros or a plus sign survive as sent.
     */
    private String contactno;
    /**
     * salaryrange is one string, unlike the separate from and to ints of WalkininterviewBodyModel.
     */
    private String salaryrange;

    public String getJob_position() {
        return job_position;
    }

    public String getOrganization() {
        return organization;
    }

    public String getExperience() {
        return experience;
    }

    public String getJoblocation() {
        return joblocation;
    }

    public String getQualification() {
        return qualification;
    }

    public String getSkill() {
        return skill;
    }

    public String getDescription() {
        return description;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getIn_time() {
        return in_time;
    }

    public String getContactperson() {
        return contactperson;
    }

    public String getContactno() {
        return contactno;
    }

    public String getSalaryrange() {
        return salaryrange;
    }
}
