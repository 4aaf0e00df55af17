package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * Master work shifts, named by shift_name. data is null when absent; ids are Strings.
 */
public class WorkShiftResponseModel {
    private List<Shift> data;

    public List<Shift> getData() {
        return data;
    }

    public static class Shift {
        private String id;
        private String shift_name;

        public String getId() {
            return id;
        }

        public String getShift_name() {
            return shift_name;
        }
    }
}
