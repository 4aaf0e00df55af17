package com.dramebex.pacificConnect.model;

/**
 * pages is the total page count; it reads 0 when the key is absent.
 */
public class Pagination {
    private int pages;

    public int getPages() {
        return pages;
    }
}
