/*
 * Reply holding a status flag, an album ID and the list of Video entries for it, all read only
 * through getters.
 */
package com.dramebex.pacificConnect.model;

import java.util.List;

public class VideoResponse {
    private boolean status;
    private String album_id;
    private List<Video> videos;

    public boolean isStatus() { return status; }
    public String getAlbumId() { return album_id; }
    public List<Video> getVideos() { return videos; }
}
