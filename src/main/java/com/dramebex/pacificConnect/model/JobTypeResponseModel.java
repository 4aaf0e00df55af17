package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * Reply of getJobtype.php. The list sits under "job_types", not "data".
 */
public class JobTypeResponseModel {
    private List<JobType> job_types;

    public List<JobType> getJob_types() {
        return job_types;
    }

    public static class JobType {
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
