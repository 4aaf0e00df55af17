package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * Master work equipment list. data is null when absent; ids are Strings.
 */
public class WorkEquipmentsResponseModel {
    private List<Asset> data;

    public List<Asset> getData() {
        return data;
    }

    public static class Asset {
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
