package com.dramebex.pacificConnect.model;

/**
 * A city with the district, state and country read from a geocode reply. Built locally only.
 */
public class SelectedPlace {
    private final String city;
    private final String district;
    private final String state;
    private final String country;

    public SelectedPlace(String city, String district, String state, String country) {
        this.city = city;
        this.district = district;
        this.state = state;
        this.country = country;
    }

    public String getCity() {
        return city;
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
}
