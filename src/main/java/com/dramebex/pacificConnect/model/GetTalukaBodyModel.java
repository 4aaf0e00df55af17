/*
 * Holds one keyword; the constructor copies its capitalized parameter Keyword into the lowercase
 * field.
 */
package com.dramebex.pacificConnect.model;

public class GetTalukaBodyModel {
    String keyword;

    public GetTalukaBodyModel(String Keyword) {
        this.keyword = Keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
