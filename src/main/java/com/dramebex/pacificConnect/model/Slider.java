package com.dramebex.pacificConnect.model;

/**
 * One slide of the recruiter dashboard (DashboardResponse "sliders"). image is the picture's URL.
 */
public class Slider {
    private String image;

    public String getImage() {
        return image;
    }
}
