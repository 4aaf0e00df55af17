/*
 * Holds one job listing row: position, company and logo, city and locality, a salary range as
 * strings, a status, counters and a creation time. Identity rests only on id: equals and hashCode
 * ignore every other field. So two rows with the same id but different counts compare equal and
 * collapse into one in a HashSet or as HashMap keys. The constructor sets every field except
 * created_at, which stays null unless filled by reflection.
 */
package com.dramebex.pacificConnect.model;

import java.util.Objects;

public class GetJobVacanyData {

    private String job_position;
    private String company_name;
    private String company_logo;
    private String city;
    private String locality;
    private String salary_from;
    private String salary_to;
    private String job_status;
    /**
     * The visit and application counts are strings, while the call, WhatsApp and location counts
     * below are ints, so the two groups need different handling.
     */
    private String visit_count;

    private String application_count;
    private int id;
    private int call_count;
    private int whatsapp_count;
    private int location_count;

    private String created_at;
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals one of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        GetJobVacanyData that = (GetJobVacanyData) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Hashes id as a one-element array, so id 5 gives 31 + 5 = 36. This must stay based on the
        // same field as equals.
        return Objects.hash(id);
    }

    public GetJobVacanyData(String job_position, String company_name, String company_logo, String city,
                            String locality, String salary_from, String salary_to, String job_status,
                            String visit_count,String application_count, int id,int call_count,int whatsapp_count,int location_count) {

        this.job_position = job_position;
        this.company_name = company_name;
        this.company_logo = company_logo;
        this.city = city;
        this.locality = locality;
        this.salary_from = salary_from;
        this.salary_to = salary_to;
        this.job_status = job_status;
        this.visit_count = visit_count;
        this.application_count = application_count;
        this.id = id;
        this.call_count = call_count;
        this.whatsapp_count = whatsapp_count;
        this.location_count = location_count;

    }

    public String getCompany_logo() {
        return company_logo;
    }

    public String getJobPosition() {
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

    public String getJobStatus() {
        return job_status;
    }

    public int getId() {
        return id;
    }

    public String getApplication_count() {
        return application_count;
    }

    public String getVisit_count() {
        return visit_count;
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

    public String getCreated_at() {
        return created_at;
    }
}
