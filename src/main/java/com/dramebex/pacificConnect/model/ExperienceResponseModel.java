package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * Reply of getExperience_list.php as read by the job posting screens.
 */
public class ExperienceResponseModel {
    private List<Experience> data;

    public List<Experience> getData() {
        return data;
    }

    public static class Experience {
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
