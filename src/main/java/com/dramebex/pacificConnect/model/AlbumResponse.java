/*
 * Holds a status flag and a list of Album entries, both exposed through getters only.
 */
package com.dramebex.pacificConnect.model;

import java.util.List;

public class AlbumResponse {


    private boolean status;
    private List<Album> albums;

    public boolean isStatus() {
        return status;
    }

    public List<Album> getAlbums() {
        return albums;
    }
}
