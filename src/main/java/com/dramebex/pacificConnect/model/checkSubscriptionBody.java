/*
 * Wraps a user ID for a subscription check and has no getter.
 */
package com.dramebex.pacificConnect.model;

public class checkSubscriptionBody {
    private   int user_id;

    public checkSubscriptionBody(int user_id) {
        this.user_id = user_id;
    }
}
