package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of getCandidateprofile.php. Serializable because it is handed to the profile edit screen
 * as the "response_key" extra, so CandidateData must stay Serializable too.
 */
public class CandidateResponse implements Serializable {
    @SerializedName("data")
    private CandidateData data;

    public CandidateData getData() {
        return data;
    }
}
