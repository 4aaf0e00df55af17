package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * Reply of getExperience_list.php, getExptype.php and getCompetitiontype.php: a flat data list of
 * id/name entries.
 */
public class ExperienceResponse {
    private String message;
    private List<ExperienceType> data;

    public String getMessage() {
        return message;
    }

    public List<ExperienceType> getData() {
        return data;
    }

    public static class ExperienceType {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
