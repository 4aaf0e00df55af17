/*
 * Describes one work experience entry: a string id, the owning int user id, organization, position
 * and city id. It also holds start and end month and year as separate strings, and up to three
 * role texts, each with its own id string. The fifteen-parameter constructor sets every value
 * once, and the class has no accessors.
 */
package com.dramebex.pacificConnect.model;

public class workExpModel {
    private String id;

    private int userid;
    private String organization;
    private String position;
    private String city_id;

    private String from_month;
    private String from_year;
    private String to_month;
    private String to_year;

    private String roles;

    private String roles_id;

    private String roles2;

    private String roles2_id;

    private String roles3;
    private String roles3_id;

    /**
     * Arguments follow field order, and every one except userid is a String. Swapped arguments
     * such as from_month and from_year compile without error.
     */
    public workExpModel(String id, int userid, String organization, String position, String city_id, String from_month, String from_year, String to_month, String to_year, String roles, String roles_id, String roles2, String roles2_id, String roles3, String roles3_id) {
        this.id = id;
        this.userid = userid;
        this.organization = organization;
        this.position = position;
        this.city_id = city_id;
        this.from_month = from_month;
        this.from_year = from_year;
        this.to_month = to_month;
        this.to_year = to_year;
        this.roles = roles;
        this.roles_id = roles_id;
        this.roles2 = roles2;
        this.roles2_id = roles2_id;
        this.roles3 = roles3;
        this.roles3_id = roles3_id;
    }



}
