package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * status is a boolean here. notifications is null when its key is absent.
 */
public class NotificationResponse {
    private boolean status;
    private String message;
    private List<Notification> notifications;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }
}
