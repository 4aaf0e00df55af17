/*
 * Holds a submitted KYC document read from a response. It exposes camelCase getters over
 * snake_case fields, so the field names keep matching the payload keys.
 */
package com.dramebex.pacificConnect.model;

public class KycDocumentData {

    private String id;
    private String recruiter_id;
    private String kycdoctype_id;
    private String docurl;
    private String submission_date;
    private String status;
    /**
     * remarks, updated_by and updated_at have no getters, so mapping fills them but this class
     * never reads them.
     */
    private String remarks;
    private String updated_by;
    private String updated_at;

    public String getKycdoctypeName() {
        return kycdoctype_name;
    }

    private String kycdoctype_name;
    public String getId() {
        return id;
    }

    public String getRecruiterId() {
        return recruiter_id;
    }

    public String getKycdoctypeId() {
        return kycdoctype_id;
    }

    public String getDocurl() {
        return docurl;
    }

    public String getSubmissionDate() {
        return submission_date;
    }

    public String getStatus() {
        return status;
    }
}
