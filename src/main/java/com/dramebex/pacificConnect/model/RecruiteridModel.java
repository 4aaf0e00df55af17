/*
 * Request body that carries one recruiter id, fixed at construction and readable through its
 * getter.
 */
package com.dramebex.pacificConnect.model;

public class RecruiteridModel {

    private int recruiter;

    public RecruiteridModel(int recruiter) {
        this.recruiter = recruiter;
    }

    public int getRecruiter() {
        return recruiter;
    }
}
