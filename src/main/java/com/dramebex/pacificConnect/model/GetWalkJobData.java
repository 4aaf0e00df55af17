/*
 * Holds one walk-in job listing's display values and counters. It is built only through its
 * constructor, which fills every field except plan_display_status. Identity rests on id alone,
 * because equals and hashCode both read only that field. Visit and application counts are Strings,
 * while call, WhatsApp and location counts are ints.
 */
package com.dramebex.pacificConnect.model;

import java.util.Objects;

public class GetWalkJobData {

    /**
     * The constructor never assigns this field, so it stays null on instances made with new; only
     * a reflective fill can give it a value.
     */
    private String plan_display_status;

    public String getPlan_display_status() {
        return plan_display_status;
    }

    private String company_logo;

    public String getCompany_logo() {
        return company_logo;
    }

    private String job_position;
    private String company_name;
    private String city;
    private String locality;
    private String salary_from;
    private String salary_to;
    private String visit_count;
    private String application_count;
    private String job_status;
    private int id;
    private String created_at;
    private int call_count;
    private int whatsapp_count;
    private int location_count;

    /**
     * Parameter order differs from field order: company_name comes before job_position, so
     * swapping the first two String arguments still compiles but stores each value in the other
     * field.
     */
    public GetWalkJobData(
            String company_name, String job_position, String company_logo, String city, String locality,
            String salary_from, String salary_to, String visit_count, String application_count,
            String job_status, int id, String created_at, int call_count,
            int whatsapp_count, int location_count
    ) {
        this.company_name = company_name;
        this.job_position=job_position;
        this.company_logo = company_logo;
        this.city = city;
        this.locality = locality;
        this.salary_from = salary_from;
        this.salary_to = salary_to;
        this.visit_count = visit_count;
        this.application_count = application_count;
        this.job_status = job_status;
        this.id = id;
        this.created_at = created_at;
        this.call_count = call_count;
        this.whatsapp_count = whatsapp_count;
        this.location_count = location_count;
    }

    public String getJobPosition(){
        return job_position;
    }

    public String getCompanyName() {
        return company_name;
    }

    public String getCity() {
        return city;
    }

    public String getLocality() {
        return locality;
    }

    public String getSalaryFrom() {
        return salary_from;
    }

    public String getSalaryTo() {
        return salary_to;
    }

    public int getJobStatusId() {
        return id;
    }
    public int getId() {
        return id;
    }
    public String getVisit_count() {
        return visit_count;
    }
    public String getApplication_count() {
        return application_count;
    }
    public String getJob_status() {
        return job_status;
    }

    /**
     * Only id is compared, and the getClass check means a subclass instance never equals a base
     * instance. For example, two listings with id 7 but different company names are equal, so a
     * HashSet keeps only the first one added.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetWalkJobData that = (GetWalkJobData) o;
        return  id == that.id;
    }

    /**
     * Hashes only id, the same field equals compares, so equal listings always give the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getJob_position() {
        return job_position;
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
