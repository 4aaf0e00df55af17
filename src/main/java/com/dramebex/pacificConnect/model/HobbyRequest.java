/*
 * Request body with a user id and four hobby strings, set once in the constructor in hobby1 to
 * hobby4 order. Any of the hobby strings may be passed as null.
 */
package com.dramebex.pacificConnect.model;

public class HobbyRequest {
    private int userid;
    private String hobby1;
    private String hobby2;
    private String hobby3;
    private String hobby4;

    public HobbyRequest(
            int userid,
            String hobby1,
            String hobby2,
            String hobby3,
            String hobby4
    ) {
        this.userid = userid;
        this.hobby1 = hobby1;
        this.hobby2 = hobby2;
        this.hobby3 = hobby3;
        this.hobby4 = hobby4;
    }
}
