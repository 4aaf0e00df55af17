/*
 * Holds a single int status set by the constructor, with no getter.
 */
package com.dramebex.pacificConnect.model;

public class FilterSalaryBody {
    private int status;

    public FilterSalaryBody(int status) {
        this.status = status;
    }
}
