package com.dramebex.pacificConnect.model;

/**
 * One entry of getVacancyList.php's data.log. image is a file name relative to the image base URL.
 */
public class VacancyModel {
    private String title;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
