/*
 * Immutable description of a reference given by a user, set whole through the constructor. It has
 * no annotations or accessors, so a serializer sees the plain field names such as userid and
 * occupation.
 */
package com.dramebex.pacificConnect.model;

public class AddReferenceModel {
    private String id;
    private int userid;
    private String name;
    private String occupation;
    private String company;
    private String mobile;
    private String city;

    public AddReferenceModel(String id, int userid, String name, String occupation, String company, String mobile, String city) {
        this.id = id;
        this.userid = userid;
        this.name = name;
        this.occupation = occupation;
        this.company = company;
        this.mobile = mobile;
        this.city = city;
    }
}
