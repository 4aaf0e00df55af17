/*
 * Holds one reply's nested data object with two string fields that are only read through getters;
 * nothing here sets them, so they keep whatever the reply filled in.
 */
package com.dramebex.pacificConnect.model;

/**
 * Reply of razorpay_keys.php. data is null when absent.
 */
public class getDataModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String key_id;
        private String key_secret;

        public String getKey_id() {
            return key_id;
        }

        public String getKey_secret() {
            return key_secret;
        }
    }
}
