/*
 * Wraps a single id sent under the key id; getUserId returns that same value.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class IdRequestModel {
    @SerializedName("id")
    private int id;

    public IdRequestModel(int id){
        this.id=id;
    }

    public int getUserId() {
        return id;
    }
}
