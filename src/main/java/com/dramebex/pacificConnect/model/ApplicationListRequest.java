package com.dramebex.pacificConnect.model;

/**
 * Body of getApplicationlist.php. Has no getters; the values leave this object only through
 * serialization under these field names.
 */
public class ApplicationListRequest {
    private int job_id;
    private int status_id;
    private int job_listing_type;
    private int profileid;
    private int page;
    private int limit;

    public ApplicationListRequest(int job_id, int status_id, int job_listing_type, int profileid, int page, int limit) {
        this.job_id = job_id;
        this.status_id = status_id;
        this.job_listing_type = job_listing_type;
        this.profileid = profileid;
        this.page = page;
        this.limit = limit;
    }
}
