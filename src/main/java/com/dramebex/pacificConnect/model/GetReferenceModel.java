/*
 * Holds status and message strings plus a ReferenceModel list under data, filled only by
 * reflection, so missing keys leave nulls.
 */
package com.dramebex.pacificConnect.model;

import java.util.List;

public class GetReferenceModel {
    private String status;
    private String message;
    private List<ReferenceModel> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ReferenceModel> getData() {
        return data;
    }
}
