/*
 * Holds a status flag, a message and a nested GstData. There are no setters or constructor, so
 * only reflection can fill the fields; until then getters return false or null.
 */
package com.dramebex.pacificConnect.model;

public class GstResponse {
    private boolean status;
    private GstData data;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public GstData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }


    /**
     * Static nested class, so it can be created without an outer GstResponse instance.
     */
    public static class GstData {
        private int profile_id;
        private String gstno;

        public int getProfile_id() {
            return profile_id;
        }

        public String getGstno() {
            return gstno;
        }
    }
}
