/*
 * Holds a boolean status and a message; with no setters or constructor, both are filled only by
 * reflection.
 */
package com.dramebex.pacificConnect.model;

public class GenericResponse {

    private boolean status;
    private String message;

    public boolean isStatus() { return status; }
    public String getMessage() { return message; }
}
