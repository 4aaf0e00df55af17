/*
 * Request body describing one internship for a user: organisation, city, position, start and end
 * month and year, and three role strings. All values are fixed in the constructor, with no getters
 * or setters.
 */
package com.dramebex.pacificConnect.model;

public class InternshipModel {
    private int userid;
    private String organisation_name;
    private String city;
    private String position;
    private String from_month;
    private String from_year;
    private String to_month;
    private String to_year;
    private String roles1;
    private String roles2;
    private String roles3;

    /**
     * Ten of the eleven parameters are Strings, so the compiler cannot check their order; swapping
     * from_month and to_month, for example, still compiles.
     */
    public InternshipModel(
            int userid,
            String organisation_name,
            String city,
            String position,
            String from_month,
            String from_year,
            String to_month,
            String to_year,
            String roles1,
            String roles2,
            String roles3
    ) {
        this.userid = userid;
        this.organisation_name = organisation_name;
        this.city = city;
        this.position = position;
        this.from_month = from_month;
        this.from_year = from_year;
        this.to_month = to_month;
        this.to_year = to_year;
        this.roles1 = roles1;
        this.roles2 = roles2;
        this.roles3 = roles3;
    }
}
