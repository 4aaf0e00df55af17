/*
 * Pairs an id with a user id in package-access fields, with no accessors.
 */
package com.dramebex.pacificConnect.model;

public class standardJobModel {


    int id;
    int userid;

    public standardJobModel(int id, int userid) {
        this.id = id;
        this.userid = userid;
    }
}
