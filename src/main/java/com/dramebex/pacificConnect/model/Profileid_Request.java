/*
 * Request body that pairs a profile id with a profile type id, both fixed at construction.
 */
package com.dramebex.pacificConnect.model;

public class Profileid_Request {

    private int profile_id;
    private int profile_type_id;

    public Profileid_Request(int profile_id, int profile_type_id){

        this.profile_id = profile_id;
        this.profile_type_id = profile_type_id;

    }
}
