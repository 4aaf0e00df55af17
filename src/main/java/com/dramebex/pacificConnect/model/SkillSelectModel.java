/*
 * Reply with a text status, a message and a list whose elements are SkillsModel, which is a
 * different type from SkillModel.
 */
package com.dramebex.pacificConnect.model;

import java.util.List;

public class SkillSelectModel {

    private  String status;
    private  String message;

    private List<SkillsModel> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SkillsModel> getData() {
        return data;
    }
}
