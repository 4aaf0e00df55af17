/*
 * Request body pairing an id with a company logo string. It has a constructor only and is read
 * back by serialization.
 */
package com.dramebex.pacificConnect.model;

public class LogoRequest {
    private String id;
    private String company_logo;

    public LogoRequest(String id, String company_logo) {
        this.id = id;
        this.company_logo = company_logo;
    }
}
