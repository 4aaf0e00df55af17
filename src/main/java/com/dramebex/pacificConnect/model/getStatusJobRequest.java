/*
 * Holds two string parameters; the int constructor turns its value into text and sets param2 to an
 * empty string.
 */
package com.dramebex.pacificConnect.model;

public class getStatusJobRequest {

    private String param1;
    private String param2;

    public getStatusJobRequest(String param1, String param2) {
        this.param1 = param1;
        this.param2 = param2;
    }
    /**
     * For example, passing 5 gives param1 "5".
     */
    public getStatusJobRequest(int  param1) {
        this.param1 = String.valueOf(param1);
        this.param2 = "";
    }
}
