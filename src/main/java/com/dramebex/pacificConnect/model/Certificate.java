/*
 * Read-only record of one certificate: an id plus course, institute, city, and completion month
 * and year, the last two kept as strings. There is no constructor and there are no setters, so the
 * fields can only be filled by reflection, such as Gson mapping JSON keys of the same names.
 */
package com.dramebex.pacificConnect.model;

public class Certificate {
    private int id;
    private String course_name;
    private String institute_name;
    private String city;
    private String completion_month;
    private String completion_year;

    public int getId() {
        return id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getInstitute_name() {
        return institute_name;
    }

    public String getCity() {
        return city;
    }

    public String getCompletion_month() {
        return completion_month;
    }

    public String getCompletion_year() {
        return completion_year;
    }
}
