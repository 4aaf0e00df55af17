/*
 * Pairs an item id with a user id; there are no accessors, so only reflection or code in this
 * package reads them.
 */
package com.dramebex.pacificConnect.model;

public class DeletedRequestModel {

    int id;
    int userid;

    public DeletedRequestModel(int id , int userid){
        this.id = id;
        this.userid = userid;
    }
}
