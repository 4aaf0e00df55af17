/*
 * Request body pairing a profile id with a GST number, both fixed in the constructor.
 */
package com.dramebex.pacificConnect.model;

public class GstRequest {
    private int profile_id;
    private String gstno;

    public GstRequest(int profile_id, String gstno) {
        this.profile_id = profile_id;
        this.gstno = gstno;
    }
}
