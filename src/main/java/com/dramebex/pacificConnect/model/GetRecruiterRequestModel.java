/*
 * Holds one id in the field recruiter_id, while the constructor parameter and both accessors use
 * the name userid.
 */
package com.dramebex.pacificConnect.model;

public class GetRecruiterRequestModel {
    private int recruiter_id;

    public GetRecruiterRequestModel(int userid) {
        this.recruiter_id = userid;
    }

    public int getUserid() {
        return recruiter_id;
    }

    public void setUserid(int userid) {
        this.recruiter_id = userid;
    }
}
