package com.dramebex.pacificConnect.model;

/**
 * One application status from getApplicationstatus.php. id is a numeric String. The selected
 * flag is local state set by the status buttons; the server does not send it.
 */
public class ApplicationStatus {
    private String id;
    private String name;
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
