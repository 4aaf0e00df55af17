/*
 * Holds filter and paging values for a job vacancy request: status id, locality, salary, page,
 * recruiter id, page size, city and position. All eight values come through the constructor, and
 * each has a getter and a setter. Here city, position and status ids are strings, while GetWalkJob
 * uses ints for city and position and takes its arguments in a different order.
 */
package com.dramebex.pacificConnect.model;

public class GetJobVacany {
    private String job_status_id;
    private int locality_id;
    private int salary;
    private int page;
    /**
     * Stores the constructor's user_id argument; getUser_id and setUser_id read and write this
     * field under that other name.
     */
    private int recruiter_id;
    private int limit;
    private String city_id;
    private String job_position_id;

    /**
     * Locality, salary, page, user id and limit are adjacent int parameters, so passing any two in
     * the wrong order compiles and silently sends the wrong values.
     */
    public GetJobVacany(String job_status_id, int locality_id, int salary, int page, int user_id, int limit, String city_id, String job_position_id) {
        this.job_status_id = job_status_id;
        this.locality_id = locality_id;
        this.salary = salary;
        this.page = page;
        this.recruiter_id = user_id;
        this.limit = limit;
        this.city_id = city_id;
        this.job_position_id = job_position_id;
    }

    public String getJob_status_id() {
        return job_status_id;
    }

    public void setJob_status_id(String job_status_id) {
        this.job_status_id = job_status_id;
    }

    public int getLocality_id() {
        return locality_id;
    }

    public void setLocality_id(int locality_id) {
        this.locality_id = locality_id;
    }

    public int getSalary() {
        return salary;
    }

    public void setSalary(int salary) {
        this.salary = salary;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getUser_id() {
        return recruiter_id;
    }

    public void setUser_id(int user_id) {
        this.recruiter_id = user_id;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getJob_position_id() {
        return job_position_id;
    }

    public void setJob_position_id(String job_position_id) {
        this.job_position_id = job_position_id;
    }
}
