/*
 * Gson fills the completeness flag from profile_complete and the missing field names from
 * missing_fields. The list stays null when the key is absent.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileCompleteData {

    @SerializedName("profile_complete")
    private boolean profileComplete;

    @SerializedName("missing_fields")
    private List<String> missingFields;

    public boolean isProfileComplete() {
        return profileComplete;
    }

    public List<String> getMissingFields() {
        return missingFields;
    }
}
