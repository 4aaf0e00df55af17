package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * Serves both as the reply of getSlider.php (its "slider" list) and as one slide of that list and
 * of ApiResponse "sliders". image is the picture's URL; slider is null when absent.
 */
public class SliderItem {
    private List<SliderItem> slider;
    private String image;

    public List<SliderItem> getSlider() {
        return slider;
    }

    public String getImage() {
        return image;
    }
}
