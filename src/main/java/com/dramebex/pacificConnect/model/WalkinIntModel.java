/*
 * Summarises one walk-in job listing for display: ID, position, company, place, salary range, job
 * status, type, model, shift, KYC flag, logo and plan display status. All fields are read-only
 * through getters, and with no constructor or setters the values arrive only by reflection.
 */
package com.dramebex.pacificConnect.model;

public class WalkinIntModel {
    private int id;
    private String job_position;
    private String company_name;
    private String city;
    private String locality;
    /**
     * The salary bounds are separate ints; nothing here checks that salary_from is at most
     * salary_to, and an unset bound reads as 0.
     */
    private int salary_from;
    private int salary_to;
    private String job_status;
    private String job_type;
    private String work_model;
    private String work_shift;
    /**
     * kyc_verified and plan_display_status are strings, not booleans, so callers compare text
     * values.
     */
    private String kyc_verified;
    private String company_logo;
    private String plan_display_status;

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

    public String getJob_type() {
        return job_type;
    }

    public String getWork_model() {
        return work_model;
    }

    public String getWork_shift() {
        return work_shift;
    }

    public String getKyc_verified() {
        return kyc_verified;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public String getPlan_display_status() {
        return plan_display_status;
    }
}
