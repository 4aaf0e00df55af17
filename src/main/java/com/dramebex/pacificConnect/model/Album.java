package com.dramebex.pacificConnect.model;

/**
 * One entry of AlbumResponse's "albums" list (getVideoAlbums.php), read by VideoActivity. Keys are
 * the snake_case field names, as in Video.
 */
public class Album {
    private String id;
    private String title;

    public String getId() { return id; }
    public String getTitle() { return title; }
}
