/*
 * Job search payload with job status, city, job position, locality, salary, page, limit and user
 * ID, all set by the constructor and exposed through no getters.
 */
package com.dramebex.pacificConnect.model;

public class getJobsBody {
    private   int job_status_id;
    /**
     * city_id and job_position_id are strings while locality_id is an int, so callers convert each
     * one differently.
     */
    private   String city_id;
    private   String job_position_id;
    private   int locality_id;
    private    String salary;
    private    int page;
    private     int limit;
    /**
     * USER_ID is upper case, unlike the other fields, so any serializer keyed on field names sends
     * it as USER_ID.
     */
    private     int USER_ID;


    public getJobsBody(int job_status_id, String city_id, String job_position_id, int locality_id, String salary, int page, int limit, int USER_ID) {
        this.job_status_id = job_status_id;
        this.city_id = city_id;
        this.job_position_id = job_position_id;
        this.locality_id = locality_id;
        this.salary = salary;
        this.page = page;
        this.limit = limit;
        this.USER_ID = USER_ID;
    }
}
