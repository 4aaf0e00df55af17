/*
 * Wraps one user id stored as user_id. Its getter is named getUserid, not getUser_id.
 */
package com.dramebex.pacificConnect.model;

public class user_idBody {

    private int user_id;

    public user_idBody(int user_id) {
        this.user_id = user_id;
    }

    public int getUserid() {
        return user_id;
    }
}
