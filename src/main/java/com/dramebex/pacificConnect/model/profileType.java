/*
 * Wraps a single profile type number, fixed at construction, with no accessor.
 */
package com.dramebex.pacificConnect.model;

public class profileType {
    private int profile_type;

    public profileType(int profile_type) {
        this.profile_type = profile_type;
    }
}
