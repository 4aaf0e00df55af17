/*
 * Request body holding only a user id as a String, which serialization reads.
 */
package com.dramebex.pacificConnect.model;

public class MyWalletBody {
    private String user_id;

    public MyWalletBody(String user_id) {
        this.user_id = user_id;
    }
}
