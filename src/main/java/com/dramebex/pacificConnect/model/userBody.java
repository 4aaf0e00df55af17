/*
 * Wraps one int user id, fixed at construction and read through getUserid.
 */
package com.dramebex.pacificConnect.model;

public class userBody {

    private int userid;

    public userBody(int userid) {
        this.userid = userid;
    }

    public int getUserid() {
        return userid;
    }
}
