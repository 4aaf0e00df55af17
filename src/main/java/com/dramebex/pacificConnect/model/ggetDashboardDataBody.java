/*
 * Bundles a user id, a profile type number, a city and a locality, all set once in the constructor
 * and never exposed through accessors.
 */
package com.dramebex.pacificConnect.model;

public class ggetDashboardDataBody {
    private int userid;
    private int profile_type;
    private String city;
    private String locality;

    public ggetDashboardDataBody(int userid, int profile_type, String city, String locality) {
        this.userid = userid;
        this.profile_type = profile_type;
        this.city = city;
        this.locality = locality;
    }

}
