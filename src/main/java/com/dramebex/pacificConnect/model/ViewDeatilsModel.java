/*
 * Wraps a status string and one JobData; data can be replaced through setData, while status has no
 * setter.
 */
package com.dramebex.pacificConnect.model;

public class ViewDeatilsModel {
    private String status;
    private JobData data;

    public String getStatus() {
        return status;
    }

    public JobData getData() {
        return data;
    }

    public void setData(JobData data) {
        this.data = data;
    }
}
