/*
 * Request body with profile id, profile type id and PAN number, all set once by the constructor.
 */
package com.dramebex.pacificConnect.model;

public class PanRequest {
    private int profile_id;
    private int profile_type_id;

    public PanRequest(int profile_id, int profile_type_id, String pan_no) {
        this.profile_id = profile_id;
        this.profile_type_id = profile_type_id;
        this.pan_no = pan_no;
    }

    private String pan_no;
}
