/*
 * Holds a list of results, each with only a public name field that is read directly without
 * getters.
 */
package com.dramebex.pacificConnect.model;

import java.util.List;

public class NearbyResponse {

    public List<Result> results;

    public static class Result {
        public String name;
    }
}
