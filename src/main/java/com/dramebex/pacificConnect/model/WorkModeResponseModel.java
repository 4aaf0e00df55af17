package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * Master work modes. data is null when absent; ids are Strings.
 */
public class WorkModeResponseModel {
    private List<WorkMode> data;

    public List<WorkMode> getData() {
        return data;
    }

    public static class WorkMode {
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
