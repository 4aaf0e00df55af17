package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

/**
 * One industry segment of getSegments.php; the name is under "segment".
 */
public class Industry {

    @SerializedName("id")
    private String id;

    @SerializedName("segment")
    private String segment;

    public String getId() {
        return id;
    }

    public String getSegment() {
        return segment;
    }
}
