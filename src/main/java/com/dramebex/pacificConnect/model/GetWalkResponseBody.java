/*
 * Wraps a list of walk-in job records under a data field; setData stores the given list reference
 * as is, without copying it.
 */
package com.dramebex.pacificConnect.model;

import java.util.List;

public class GetWalkResponseBody {
    private List<GetWalkJobData> data;

    public List<GetWalkJobData> getData() {
        return data;
    }

    public void setData(List<GetWalkJobData> data) {
        this.data = data;
    }
}
