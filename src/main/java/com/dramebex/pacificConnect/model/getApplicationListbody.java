/*
 * Paged query for a user's applications, filtered by status ID; page and limit are passed through
 * unchanged, and nothing checks their range.
 */
package com.dramebex.pacificConnect.model;

public class getApplicationListbody {
    private   int userid;
    private   int status_id;
    private   int page;
    private   int limit;

    public getApplicationListbody(int userid, int status_id, int page, int limit) {
        this.userid = userid;
        this.status_id = status_id;
        this.page = page;
        this.limit = limit;
    }
}
