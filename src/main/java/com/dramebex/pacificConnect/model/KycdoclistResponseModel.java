package com.dramebex.pacificConnect.model;

/**
 * One required KYC document type. id is a String; the adapter keeps uploaded ids in a set of
 * Strings.
 */
public class KycdoclistResponseModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
