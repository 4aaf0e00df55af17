/*
 * Holds one degree option: an id, a name, and stream and board status strings, which Gson reads
 * from id, name, stream_status and board_status. The constructor also lets code build entries
 * without JSON. There are no setters, so values are fixed once built.
 */
package com.dramebex.pacificConnect.model;

import com.google.gson.annotations.SerializedName;

public class DegreeListModel {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("stream_status")
    private String streamStatus;

    @SerializedName("board_status")
    private String boardStatus;

    public DegreeListModel(int id, String name, String streamStatus, String boardStatus) {

        this.id = id;
        this.name = name;
        this.streamStatus = streamStatus;
        this.boardStatus = boardStatus;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStreamStatus() {
        return streamStatus;
    }

    public String getBoardStatus() {
        return boardStatus;
    }
}
