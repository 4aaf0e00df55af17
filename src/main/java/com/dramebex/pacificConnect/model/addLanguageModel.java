/*
 * Language entry for a user with a language name and a level as text; id is a String, userid an
 * int, and there are no getters.
 */
package com.dramebex.pacificConnect.model;

public class addLanguageModel {
    private  String id;
    private int userid;
    private String language;
    private String level;


    public addLanguageModel(String id, int userid, String language, String level) {
        this.id = id;
        this.userid = userid;
        this.language = language;
        this.level = level;
    }
}
