/*
 * A profile record with ids, city name, name, logo and address. Only id, profile_id and city_name
 * have getters.
 */
package com.dramebex.pacificConnect.model;

public class ProfileData {
    private int id;
    private int profile_id;
    private String city_name;
    private String name;
    private String logo;
    private String address;

    public int getId() {
        return id;
    }

    public int getProfile_id() {
        return profile_id;
    }

    public String getCity_name() {
        return city_name;
    }
}
