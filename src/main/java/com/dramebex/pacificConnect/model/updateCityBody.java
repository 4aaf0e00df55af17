/*
 * Carries a user's location update: an int user id, city and locality ids as strings, and
 * district, state and country strings. All are set once in the constructor and none has an
 * accessor.
 */
package com.dramebex.pacificConnect.model;

public class updateCityBody {
    private int userid;
    private String city_id;
    private String locality_id;
    private String district;
    private String state;
    private String country;

    public updateCityBody(int userid, String city_id, String locality_id, String district, String state, String country) {
        this.userid = userid;
        this.city_id = city_id;
        this.locality_id = locality_id;
        this.district = district;
        this.state = state;
        this.country = country;
    }


}
