/*
 * Holds a user ID with a city ID and a locality ID, all ints fixed at construction and not exposed
 * through any getter.
 */
package com.dramebex.pacificConnect.model;

public class UpdateLocationRequest {
    private int user_id;
    private int city_id;
    private int locality_id;

    public UpdateLocationRequest(int user_id, int city_id, int locality_id) {
        this.user_id = user_id;
        this.city_id = city_id;
        this.locality_id = locality_id;
    }
}
