/*
 * Holds one job listing read from a response: position, company, location, salary range and
 * status, plus display fields such as logo, KYC flag, visit status and message, work shift and
 * plan display status. There is no constructor or setter, so the fields are filled only by
 * reflection-based mapping, and an instance made with new keeps 0 or null in every field.
 */
package com.dramebex.pacificConnect.model;

public class JobItem {
    private int id;
    private String job_position;
    private String company_name;
    private String city;
    private String locality;
    /**
     * Salary bounds are plain ints, and nothing checks that salary_from is at most salary_to. A
     * missing key leaves 0.
     */
    private int salary_from;
    private int salary_to;
    private String job_status;
    private String company_logo;
    private String kyc_verified;


    private String job_type;
    private String visit_status;
    private String work_model;

    public String getPlan_display_status() {
        return plan_display_status;
    }

    private String plan_display_status;

    public String getVisit_status() {
        return visit_status;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    private String visit_message;

    public String getKyc_verified() {
        return kyc_verified;
    }

    public String getWork_shift() {
        return work_shift;
    }

    private String work_shift;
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

    public String getVisit_message() {
        return visit_message;
    }

    public String getJob_type() {
        return job_type;
    }

    public String getWork_model() {
        return work_model;
    }
}
