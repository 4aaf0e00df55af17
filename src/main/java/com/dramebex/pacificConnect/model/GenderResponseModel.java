package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * Reply of getGender.php. data is null when the key is absent.
 */
public class GenderResponseModel {
    private List<Gender> data;

    public List<Gender> getData() {
        return data;
    }

    public static class Gender {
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
