/*
 * Holds a status string plus a list of KycdoclistResponseModel under data; it is filled by
 * reflection, so the list can be null.
 */
package com.dramebex.pacificConnect.model;

import java.util.List;

public class GetKycdoclistResponseModel {
    private String status;
    private List<KycdoclistResponseModel> data;

    public String getStatus() {
        return status;
    }

    public List<KycdoclistResponseModel> getData() {
        return data;
    }
}
