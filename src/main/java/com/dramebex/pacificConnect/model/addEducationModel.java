/*
 * Education entry for a user with degree, stream, university, passing year, college and board, all
 * set by the constructor and exposed through no getters.
 */
package com.dramebex.pacificConnect.model;

public class addEducationModel {
    /**
     * id is a String while userid is an int; passingyear is also text, so no year range is
     * checked.
     */
    private  String id;
    private int userid;
    private String degree;
    private String stream;
    private String university;
    private String passingyear;
    private String college;
    private String board;


    public addEducationModel(String id, int userid, String degree, String stream, String university, String passingyear, String college, String board) {
        this.id = id;
        this.userid = userid;
        this.degree = degree;
        this.stream = stream;
        this.university = university;
        this.passingyear = passingyear;
        this.college = college;
        this.board = board;
    }
}
