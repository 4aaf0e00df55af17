/*
 * Holds one profile type number, set at construction, with no getter or setter.
 */
package com.dramebex.pacificConnect.model;

public class sliderBody {
    private int profile_type;

    public sliderBody(int profile_type) {
        this.profile_type = profile_type;
    }
}
