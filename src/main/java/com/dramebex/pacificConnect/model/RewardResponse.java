/*
 * One competition reward record: id, competition name, type code and type name, city, month and
 * year. The month is text while the year is an int, so building a date first needs the month
 * parsed. A year that was never filled reads as 0.
 */
package com.dramebex.pacificConnect.model;

public class RewardResponse {

    private int id;
    private String competition_name;
    private String competition_type;
    private String competition_type_name;
    private String city;
    private String month;
    private int year;

    public int getId() {
        return id;
    }

    public String getCompetition_name() {
        return competition_name;
    }

    public String getCompetition_type() {
        return competition_type;
    }

    public String getCompetition_type_name() {
        return competition_type_name;
    }

    public String getCity() {
        return city;
    }

    public String getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
