/*
 * Carries a user id and the five certificate details, all set at once by the constructor. Nothing
 * reads them back, so the fields are only used when something reads them reflectively, such as a
 * JSON serializer using these field names as keys.
 */
package com.dramebex.pacificConnect.model;

public class CertificatePostRequest {
    private int userid;
    private String course_name;
    private String institute_name;
    private String city;
    private String completion_month;
    private String completion_year;

    public CertificatePostRequest(int userid, String course_name, String institute_name, String city, String completion_month, String completion_year) {
        this.userid = userid;
        this.course_name = course_name;
        this.institute_name = institute_name;
        this.city = city;
        this.completion_month = completion_month;
        this.completion_year = completion_year;
    }
}
