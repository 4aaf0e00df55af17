/*
 * The data field holds a list of GetJobVacanyData, which can be read or replaced through its
 * getter and setter.
 */
package com.dramebex.pacificConnect.model;

import java.util.List;

public class GetJobResponseBody {
   private List<GetJobVacanyData>data;

    public List<GetJobVacanyData> getData() {
        return data;
    }

    public void setData(List<GetJobVacanyData> data) {
        this.data = data;
    }
}
