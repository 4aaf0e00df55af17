package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * Master skills of a job position. data is null when absent; ids are Strings.
 */
public class SkillResponseModel {
    private List<Skill> data;

    public List<Skill> getData() {
        return data;
    }

    public static class Skill {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
