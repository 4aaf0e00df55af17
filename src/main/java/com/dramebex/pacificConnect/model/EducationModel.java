/*
 * Holds one education record mapped by Gson. It is Serializable, and every field is an int or a
 * String, so nothing blocks Java serialization. Degree, stream, university and passing year each
 * come as an id string plus a display string, while the record id is an int. Most fields have a
 * getter and a setter. Board and college have only getters, so they change only through Gson.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EducationModel implements Serializable {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("degree_id")
    private String degree_id;

    @Expose
    @SerializedName("degree")
    private String degree;

    @Expose
    @SerializedName("stream_id")
    private  String stream_id;

    @Expose
    @SerializedName("stream")
    private String stream;

    @Expose
    @SerializedName("university_id")
    private String university_id;

    @Expose
    @SerializedName("university")
    private String university;

    @Expose
    @SerializedName("passingyear_id")
    private String passingyear_id;

    /**
     * The Java name passing_year differs from the JSON key passingyear, so keep the annotation if
     * either side is renamed.
     */
    @Expose
    @SerializedName("passingyear")
    private String passing_year;

    /**
     * The JSON key "class" is a Java keyword and cannot be a field name, hence the mapping onto
     * Classd, which getClassd and setClassd use as it stands.
     */
    @Expose
    @SerializedName("class")
    private String Classd;

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }


    public String getUniversity() {
        return university;
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    public String getPassing_year() {
        return passing_year;
    }

    public void setPassing_year(String passing_year) {
        this.passing_year = passing_year;
    }

    public String getClassd() {
        return Classd;
    }

    public void setClassd(String classd) {
        // No "this." is needed because the parameter classd differs in case from the field Classd.
        Classd = classd;
    }


    /**
     * These fields are declared after methods but are mapped the same way, since their position in
     * the class does not affect Gson.
     */
    @Expose
    @SerializedName("board")
    private String board;

    @Expose
    @SerializedName("college")
    private String college;


    public int getId() {
        return id;
    }


    public void setId(int id) {
        this.id = id;
    }

    public String getDegree_id() {
        return degree_id;
    }

    public void setDegree_id(String degree_id) {
        this.degree_id = degree_id;
    }

    public String getStream_id() {
        return stream_id;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = stream_id;
    }

    public String getUniversity_id() {
        return university_id;
    }

    public void setUniversity_id(String university_id) {
        this.university_id = university_id;
    }

    public String getPassingyear_id() {
        return passingyear_id;
    }

    public void setPassingyear_id(String passingyear_id) {
        this.passingyear_id = passingyear_id;
    }


    public String getCollege() {
        return college;
    }


    // ---------- Board ----------
    public String getBoard() {
        return board;
    }


}
