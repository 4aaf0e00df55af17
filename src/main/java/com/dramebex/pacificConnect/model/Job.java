/*
 * Holds one recruiter dashboard job card: its id, position, status, creation time, logo and plan
 * label, plus five engagement counts. Every field is private with a getter and no setter, so the
 * values are only what the JSON mapping fills in.
 */
package com.dramebex.pacificConnect.model;

/**
 * One walk-in or vacancy card of the recruiter dashboard (DashboardResponse). visit_count and
 * application_count are Strings, the other counts ints, as in GetWalkJobData.
 */
public class Job {
    /**
     * No field has a SerializedName, so each snake_case field name must match its reply key
     * exactly; an int field reads 0 when its key is absent.
     */
    private int id;
    private String job_position;
    private String job_status;
    private String created_at;
    private String company_logo;
    private String plan_display_status;
    private String visit_count;
    private String application_count;
    private int call_count;
    private int whatsapp_count;
    private int location_count;

    public int getId() {
        return id;
    }

    public String getJob_position() {
        return job_position;
    }

    public String getJob_status() {
        return job_status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public String getPlan_display_status() {
        return plan_display_status;
    }

    public String getVisit_count() {
        return visit_count;
    }

    public String getApplication_count() {
        return application_count;
    }

    public int getCall_count() {
        return call_count;
    }

    public int getWhatsapp_count() {
        return whatsapp_count;
    }

    public int getLocation_count() {
        return location_count;
    }
}
