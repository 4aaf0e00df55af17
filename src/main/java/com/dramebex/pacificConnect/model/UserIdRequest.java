/*
 * Wraps one user ID that Gson writes under the JSON key user_id, while the Java field is named
 * userId.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class UserIdRequest {
    @SerializedName("user_id")
    private int userId;

    public UserIdRequest(int userId) {
        this.userId = userId;
    }

    public int getUserId() { return userId; }
}
