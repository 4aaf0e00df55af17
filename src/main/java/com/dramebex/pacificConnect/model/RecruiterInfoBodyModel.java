/*
 * Request body that holds one user id, set at construction.
 */
package com.dramebex.pacificConnect.model;

public class RecruiterInfoBodyModel {

    int user_id;

    public RecruiterInfoBodyModel(int user_id) {
        this.user_id = user_id;
    }
}
