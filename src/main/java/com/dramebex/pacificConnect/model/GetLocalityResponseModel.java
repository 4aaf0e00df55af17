/*
 * Mirrors the getLocality.php reply field by field. status is kept as the raw String, and
 * localities is null when the key is missing.
 */
package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * Reply of getLocality.php. The list sits under "localities", not "data".
 */
public class GetLocalityResponseModel {
    private String status;
    private List<Locality> localities;

    public String getStatus() {
        return status;
    }

    public List<Locality> getLocalities() {
        return localities;
    }

    public static class Locality {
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
