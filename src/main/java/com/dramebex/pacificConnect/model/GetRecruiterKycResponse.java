/*
 * Holds a status string plus a KycDetail list. The explicit empty constructor leaves both null
 * until reflection fills them.
 */
package com.dramebex.pacificConnect.model;

import java.util.List;

public class GetRecruiterKycResponse {
    private String status;
    private List<KycDetail> data;

    public GetRecruiterKycResponse() {
    }

    public String getStatus() {
        return status;
    }

    public List<KycDetail> getData() {
        return data;
    }
}
