/*
 * Holds a keyword and an int city id, both fixed at construction and read through getters.
 */
package com.dramebex.pacificConnect.model;

public class GetLocalityBodyModel {
    String keyword;
    int city_id;

    public GetLocalityBodyModel(String keyword, int city_id) {
        this.keyword = keyword;
        this.city_id = city_id;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getCity_id() {
        return city_id;
    }
}
