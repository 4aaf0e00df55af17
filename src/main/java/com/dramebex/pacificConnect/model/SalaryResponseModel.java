/*
 * A salary option list: a text status and a list of Salary entries, each with an id, a name and a
 * filter name. Both levels have constructors, so lists can be built in code as well as parsed.
 */
package com.dramebex.pacificConnect.model;

import java.util.List;

public class SalaryResponseModel {
    private String status;
    private List<Salary> data;

    public SalaryResponseModel(String status, List<Salary> data) {
        this.status = status;
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public List<Salary> getData() {
        return data;
    }

    public static class Salary{

        private int id;
        private String name;
        /**
         * filter_name is kept separately from name, and nothing here derives one from the other.
         */
        private String filter_name;

        public Salary(int id, String name, String filter_name) {
            this.id = id;
            this.name = name;
            this.filter_name = filter_name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getFilter_name() {
            return filter_name;
        }
    }

}
