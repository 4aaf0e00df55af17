/*
 * Request body that holds one profile type value, set at construction.
 */
package com.dramebex.pacificConnect.model;

public class SubscriptionBodyModel {

    private int profile_type;

    public SubscriptionBodyModel(int profile_type) {
        this.profile_type = profile_type;
    }
}
