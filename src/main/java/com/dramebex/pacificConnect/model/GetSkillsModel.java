/*
 * Holds one position string, set once by the constructor and read through its getter.
 */
package com.dramebex.pacificConnect.model;

public class GetSkillsModel {
    String position;

    public GetSkillsModel(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }
}
