/*
 * Holds one KYC document record returned by a response: ids, document type, file and url,
 * submission date, review status, remarks, update info and document number. Every field is a
 * String, including the ids. Only getters exist, so values arrive through reflection-based mapping
 * and missing keys stay null.
 */
package com.dramebex.pacificConnect.model;

public class KycDetail {

    private String id;
    private String recruiter_id;
    private String kycdoctype_id;
    private String kycdocfile;
    private String docurl;
    /**
     * submission_date is the raw value, and submission_date_formatted is a second string supplied
     * separately. Neither is derived from the other here.
     */
    private String submission_date;
    private String status;
    private String remarks;
    private String updated_by;
    private String updated_at;
    private String docno;
    private String kycdoctype_name;
    /**
     * status, kycstatus_name and kycstatus_color are three independent strings, and nothing here
     * keeps them consistent with each other.
     */
    private String kycstatus_name;
    private String submission_date_formatted;
    private String kycstatus_color;

    public String getKycstatus_color() {
        return kycstatus_color;
    }

    public String getId() {
        return id;
    }

    public String getRecruiter_id() {
        return recruiter_id;
    }

    public String getKycdoctype_id() {
        return kycdoctype_id;
    }

    public String getKycdocfile() {
        return kycdocfile;
    }

    public String getDocurl() {
        return docurl;
    }

    public String getSubmission_date() {
        return submission_date;
    }

    public String getStatus() {
        return status;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getUpdated_by() {
        return updated_by;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getDocno() {
        return docno;
    }

    public String getKycdoctype_name() {
        return kycdoctype_name;
    }

    public String getKycstatus_name() {
        return kycstatus_name;
    }

    public String getSubmission_date_formatted() {
        return submission_date_formatted;
    }
}
