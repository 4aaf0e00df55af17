/*
 * Holds one vacancy entry from a response. It combines listing fields (position, company,
 * location, salary range, status, logo) with the fields title, image, action_type and
 * action_value. Only getters exist, so values come from reflection-based mapping, and any key
 * absent from the payload leaves its field null or 0.
 */
package com.dramebex.pacificConnect.model;

public class JobVacancy {
    private int id;
    private String job_position;
    private String company_name;
    private String city;
    private String locality;
    private int salary_from;
    private int salary_to;
    private String job_status;
    private String title;
    private String image;
    /**
     * action_type and action_value are plain strings, and this class does not interpret them.
     */
    private String action_type;
    private String action_value;
    private String company_logo;

    public int getId() {
        return id;
    }

    public String getJob_position() {
        return job_position;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCity() {
        return city;
    }

    public String getLocality() {
        return locality;
    }

    public int getSalary_from() {
        return salary_from;
    }

    public int getSalary_to() {
        return salary_to;
    }

    public String getJob_status() {
        return job_status;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getAction_type() {
        return action_type;
    }

    public String getAction_value() {
        return action_value;
    }
    public String getCompany_logo() {
        return company_logo;
    }
}
