/*
 * Holds contact and location details for one CV record keyed by an int id: mobile number,
 * birthdate, email and address as text, a numeric country id, city and locality ids as strings,
 * and country, state and district text. Getters cover the first eight values. Country, state and
 * district have none and are assigned only in the constructor.
 */
package com.dramebex.pacificConnect.model;

public class updateCvDetailsModel {


    private int id;
    private String mobile_no;
    private String birthdate;
    private String email;
    private String address;
    private int countryid;
    private String city_id;
    private String locality_id;
    private String country;
    private String state;
    private String district;

    /**
     * The eleven parameters follow field order, and all but id and countryid are Strings. Swapping
     * two string arguments, such as city_id and locality_id, compiles without any error.
     */
    public updateCvDetailsModel(int id, String mobile_no, String birthdate, String email, String address, int countryid, String city_id, String locality_id, String country, String state, String district) {
        this.id = id;
        this.mobile_no = mobile_no;
        this.birthdate = birthdate;
        this.email = email;
        this.address = address;
        this.countryid = countryid;
        this.city_id = city_id;
        this.locality_id = locality_id;
        this.country = country;
        this.state = state;
        this.district = district;
    }

    public int getId() {
        return id;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public int getCountryid() {
        return countryid;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getLocality_id() {
        return locality_id;
    }
}
