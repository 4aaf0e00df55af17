/*
 * The data field holds a GetJobStatusData list, which can be read or replaced through its getter
 * and setter.
 */
package com.dramebex.pacificConnect.model;

import java.util.List;

public class GetStatusJobResponseBody {
    private List<GetJobStatusData>data;

    public List<GetJobStatusData> getData() {
        return data;
    }

    public void setData(List<GetJobStatusData> data) {
        this.data = data;
    }
}
