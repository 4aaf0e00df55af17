/*
 * Pairs an int user id with a position string. Both are set in the constructor and exposed only
 * through getters, so an instance never changes.
 */
package com.dramebex.pacificConnect.model;

public class skillUserBody {
    private int userid;
    private String position;

    public skillUserBody(int userid, String position) {
        this.userid = userid;
        this.position = position;
    }

    public int getUserid() {
        return userid;
    }

    public String getPosition() {
        return position;
    }
}
