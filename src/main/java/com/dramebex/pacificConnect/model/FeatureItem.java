/*
 * Holds a title, an int icon id and a flag for whether that icon is a GIF. All three are set in
 * the constructor and read through getters, with no setters.
 */
package com.dramebex.pacificConnect.model;

public class FeatureItem {
    String title;
    int iconResId;
    boolean isGif;
    public FeatureItem(String title, int iconResId, boolean isGif) {
        this.title = title;
        this.iconResId = iconResId;
        this.isGif = isGif;
    }

    public String getTitle() {
        return title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isGif() {
        return isGif;
    }
}
