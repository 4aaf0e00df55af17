/*
 * One video entry with ID, album ID, title and URL, all strings; the getters expose album_id and
 * video_url under camelCase names.
 */
package com.dramebex.pacificConnect.model;

public class Video {
    private String id;
    private String album_id;
    private String title;
    private String video_url;

    // Getters
    public String getId() { return id; }
    public String getAlbumId() { return album_id; }
    public String getTitle() { return title; }
    public String getVideoUrl() { return video_url; }
}
