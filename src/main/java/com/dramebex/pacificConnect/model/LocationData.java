/*
 * Holds a resolved location: city and locality ids with their names, plus district, state and
 * country strings. All values are Strings with getters only, so missing keys leave null.
 */
package com.dramebex.pacificConnect.model;

public class LocationData {
    private String city_id;
    private String locality_id;
    private String district;
    private String state;
    private String country;
    private String city_name;
    private String locality_name;

    public String getCity_id() {
        return city_id;
    }

    public String getLocality_id() {
        return locality_id;
    }

    public String getDistrict() {
        return district;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getLocality_name() {
        return locality_name;
    }
}
