/*
 * Pairs a user ID with skills held as one string, so any list of skills travels as a single text
 * value.
 */
package com.dramebex.pacificConnect.model;

public class addSkillBody {
    private int userid;
    private String skills;

    public addSkillBody(int userid,String skills) {
        this.userid = userid;
        this.skills = skills;
    }

    public int getUserid() {
        return userid;
    }

    public String getSkills() {
        return skills;
    }
}
