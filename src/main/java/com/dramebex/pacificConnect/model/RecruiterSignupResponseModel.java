package com.dramebex.pacificConnect.model;

/**
 * Reply of signup.php for both profile types. status is text ("success" / "error"). data is null
 * when absent, and user_id is an Integer so a missing id reads null.
 */
public class RecruiterSignupResponseModel {
    private String status;
    private String message;
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private Integer user_id;

        public Integer getUser_id() {
            return user_id;
        }
    }
}
