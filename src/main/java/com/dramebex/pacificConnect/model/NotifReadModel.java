/*
 * Request body holding a single notification id, set only through the constructor.
 */
package com.dramebex.pacificConnect.model;

public class NotifReadModel {

    private int notification_id;

    public NotifReadModel(int notification_id) {
        this.notification_id = notification_id;
    }
}
