package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * POST reply of getDegrees.php. status is compared with "success"; the degrees sit under
 * data.degree.
 */
public class DegreeResponse {
    private String status;
    private String message;
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<DegreeListModel> degree;

        public List<DegreeListModel> getDegree() {
            return degree;
        }
    }
}
