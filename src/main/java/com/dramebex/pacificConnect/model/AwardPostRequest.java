/*
 * Payload for posting an award or competition entry for a user, set whole by the constructor.
 * month is a String, while year and competition_type are ints.
 */
package com.dramebex.pacificConnect.model;

public class AwardPostRequest {
    private int userid;
    private String competition_name;
    private int competition_type;
    private String city;
    private String month;
    private int year;

    public AwardPostRequest(int userid, String competition_name, int competition_type, String city, String month, int year) {
        this.userid = userid;
        this.competition_name = competition_name;
        this.competition_type = competition_type;
        this.city = city;
        this.month = month;
        this.year = year;
    }
}
