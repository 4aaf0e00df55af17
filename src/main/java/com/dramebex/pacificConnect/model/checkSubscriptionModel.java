/*
 * Subscription check reply with user and plan IDs, plan name, validity dates, subscription status
 * and message; the fields are read-only through getters.
 */
package com.dramebex.pacificConnect.model;

public class checkSubscriptionModel {
    /**
     * status is a String here, while checkSubResponse holds status as a boolean, so the two models
     * are not interchangeable.
     */
    private    String status;
    private    int user_id;
    private    int plan_id;
    private    String plan_name;
    private    String valid_from;
    private    String valid_to;
    private    String subscription_status;
    private    String message;

    public String getStatus() {
        return status;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getPlan_id() {
        return plan_id;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public String getValid_from() {
        return valid_from;
    }

    public String getValid_to() {
        return valid_to;
    }

    public String getSubscription_status() {
        return subscription_status;
    }

    public String getMessage() {
        return message;
    }
}
