package com.dramebex.pacificConnect.model;

/**
 * One entry of AlbumResponse's "albums" list (getVideoAlbums.php). No code reads an album's
 * members yet, so it holds none.
 */
public class Album {
}
