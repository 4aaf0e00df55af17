/*
 * Pairs a user id with a skill id; the constructor takes the user id first and then the skill id.
 */
package com.dramebex.pacificConnect.model;

public class DeletedSkillsModel {

    int userid;
    int skill_id;

    public DeletedSkillsModel(int userid,int skill_id) {
        this.userid = userid;
        this.skill_id = skill_id;
    }
}
