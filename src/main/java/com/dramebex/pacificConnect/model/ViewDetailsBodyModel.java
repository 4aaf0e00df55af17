package com.dramebex.pacificConnect.model;

/**
 * Body of getSinglewalkininterview.php: the walk-in id and the asking user, keyed as
 * standardJobModel keys them for a vacancy.
 */
public class ViewDetailsBodyModel {
    private int id;
    private int userid;

    public ViewDetailsBodyModel(int id, int userid) {
        this.id = id;
        this.userid = userid;
    }
}
