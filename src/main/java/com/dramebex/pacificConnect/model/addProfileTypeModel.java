/*
 * Profile type payload with user ID, job position, experience type and description, all set by the
 * constructor and exposed through no getters; exp_type is text here, unlike the int
 * experience_type in UpdateCandidateProfile.
 */
package com.dramebex.pacificConnect.model;

public class addProfileTypeModel {
    private  int userid;
    private String  jobposition;
    private String exp_type;
    private String exp_description;

    public addProfileTypeModel(int userid, String jobposition, String exp_type, String exp_description) {
        this.userid = userid;
        this.jobposition = jobposition;
        this.exp_type = exp_type;
        this.exp_description = exp_description;
    }
}
