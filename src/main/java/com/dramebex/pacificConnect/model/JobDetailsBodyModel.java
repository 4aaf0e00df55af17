/*
 * Request body holding a single job id, set in the constructor and read back by getId.
 */
package com.dramebex.pacificConnect.model;

public class JobDetailsBodyModel {
    int id;

    public JobDetailsBodyModel(int id){
        this.id=id;
    }

    public int getId(){
        return id;
    }
}
