package com.dramebex.pacificConnect.model;

/**
 * One blog post from getBlogsList.php. description is HTML; image is a file name relative to the
 * webservices path.
 */
public class BlogsModel {
    private String title;
    private String date;
    private String description;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
