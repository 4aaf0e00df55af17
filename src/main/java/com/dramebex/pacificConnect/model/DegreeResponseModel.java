package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * GET reply of getDegrees.php, read by the job posting screens: data.degree with String ids.
 */
public class DegreeResponseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Degree> degree;

        public List<Degree> getDegree() {
            return degree;
        }
    }

    public static class Degree {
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
