/*
 * Holds one language option as an id and name pair, with getters only, filled by mapping.
 */
package com.dramebex.pacificConnect.model;

public class LanguageModels {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
