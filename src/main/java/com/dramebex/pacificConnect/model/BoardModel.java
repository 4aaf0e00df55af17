/*
 * Value holder for a board entry with id, name, status and sort order, fixed at construction and
 * read through getters.
 */
package com.dramebex.pacificConnect.model;

public class BoardModel {
    private int id, status, orderby;
    private String name;

    /**
     * Parameters run id, name, status, orderby, which differs from the field declaration order.
     */
    public BoardModel(int id, String name, int status, int orderby) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.orderby = orderby;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getOrderby() {
        return orderby;
    }
}
