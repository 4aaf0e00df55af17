/*
 * Holds one name, in a final field, so it cannot change after construction.
 */
package com.dramebex.pacificConnect.model;

public class FilterItem {
    private final String name;

    public FilterItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
