/*
 * Carries a candidate's profile update as a write-only value: all sixteen fields are set once
 * through the constructor, and there are no getters or setters, so the values can only be read
 * back by reflection over the fields.
 */
package com.dramebex.pacificConnect.model;

public class UpdateCandidateProfile {
    private int id;
    private String birthdate;
    private String email;
    private String address;
    /**
     * Location IDs are held as strings here, while UpdateLocationRequest holds city_id and
     * locality_id as ints, so callers must pass them already turned into text.
     */
    private String city_id;
    private String locality_id;
    private String place_id;
    private String pin_code;
    /**
     * Latitude and longitude are kept as text, so nothing is parsed or rounded; the string the
     * caller passes is stored as is.
     */
    private String place_lat;
    private String place_lng;
    private String job_position_ids;

    /**
     * Both experience values are primitives, so they can never be null, and 0 is accepted like any
     * other number.
     */
    private int experience_type;
    private int experience_period;

    private String country;
    private String state;
    private String district;

    /**
     * Stores each argument without checks; nulls, empty strings and any int values are kept as
     * given.
     */
    public UpdateCandidateProfile(int id, String birthdate, String email, String address,
                                  String city_id, String locality_id, String place_id,
                                  String pin_code, String place_lat, String place_lng,
                                  String job_position_ids,
                                  int experience_type, int experience_period,
                                  String country, String state, String district) {
        this.id = id;
        this.birthdate = birthdate;
        this.email = email;
        this.address = address;
        this.city_id = city_id;
        this.locality_id = locality_id;
        this.place_id = place_id;
        this.pin_code = pin_code;
        this.place_lat = place_lat;
        this.place_lng = place_lng;
        this.job_position_ids = job_position_ids;
        this.experience_type = experience_type;
        this.experience_period = experience_period;
        this.country = country;
        this.state = state;
        this.district = district;
    }
}
