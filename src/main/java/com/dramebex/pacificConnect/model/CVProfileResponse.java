/*
 * Read-only Gson model for a user's CV profile: the profile type and position, each given as a
 * name plus an id, and an experience description. Only userid is an int. Both ids arrive as
 * Strings, so parse them before comparing them with numeric ids.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class CVProfileResponse {

    @SerializedName("userid")
    private int userid;
    @SerializedName("profiletype")
    private String profiletype;
    @SerializedName("profiletype_id")
    private String profiletype_id;
    @SerializedName("position")
    private String position;
    @SerializedName("position_id")
    private String position_id;
    @SerializedName("exp_description")
    private String exp_description;

    public int getUserid() {
        return userid;
    }

    public String getProfiletype() {
        return profiletype;
    }

    public String getProfiletype_id() {
        return profiletype_id;
    }

    public String getPosition() {
        return position;
    }

    public String getPosition_id() {
        return position_id;
    }

    public String getExp_description() {
        return exp_description;
    }
}
