/*
 * Carries an int profile type and a double amount, set only by the constructor and never read back
 * in Java.
 */
package com.dramebex.pacificConnect.model;

public class CreateOrderBody {

    private int profile_type;
    private double amount;

    public CreateOrderBody(int profile_type, double amount) {
        this.profile_type = profile_type;
        this.amount = amount;
    }

}
