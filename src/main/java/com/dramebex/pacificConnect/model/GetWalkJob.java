/*
 * Holds filter and paging values for a walk-in job request: status, city, position, locality,
 * salary, page number, page size and recruiter id. Every value is set by the constructor and also
 * has a getter and a setter. The status id is a string and the other seven are ints.
 */
package com.dramebex.pacificConnect.model;

public class GetWalkJob {
    private String job_status_id;
    private int city_id;
    private int  job_position_id;
    private int locality_id;
    private int salary;
    private int page;
    private int limit;
    /**
     * Receives the constructor's user_id argument; getUser_id and setUser_id read and write it
     * under that name.
     */
    private int recruiter_id;

    /**
     * Seven int parameters follow the status id, so swapping any two, for example page and limit,
     * still compiles and sends the wrong filter or paging value.
     */
    public GetWalkJob(String job_status_id, int city_id, int job_position_id, int locality_id, int salary, int page, int limit, int user_id) {
        this.job_status_id = job_status_id;
        this.city_id = city_id;
        this.job_position_id = job_position_id;
        this.locality_id = locality_id;
        this.salary = salary;
        this.page = page;
        this.limit = limit;
        this.recruiter_id = user_id;
    }

    public String getJob_status_id() {
        return job_status_id;
    }

    public void setJob_status_id(String job_status_id) {
        this.job_status_id = job_status_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getJob_position_id() {
        return job_position_id;
    }

    public void setJob_position_id(int job_position_id) {
        this.job_position_id = job_position_id;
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

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getUser_id() {
        return recruiter_id;
    }

    public void setUser_id(int user_id) {
        this.recruiter_id = user_id;
    }
}
