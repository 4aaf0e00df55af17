package com.dramebex.pacificConnect.model;

import java.io.Serializable;

/**
 * Passed whole as the "recruiter_response_key" extra, so it and RecruiterDataModel are
 * Serializable. data is null when the key is absent.
 */
public class RecruiterProfileResponseModel implements Serializable {
    private RecruiterDataModel data;

    public RecruiterDataModel getData() {
        return data;
    }
}
