package com.dramebex.pacificConnect.adapter;

import android.content.Context;

import com.dramebex.pacificConnect.model.SliderItem;

import java.util.List;

/**
 * Image slides of the job seeker dashboard (ApiResponse "sliders") for its SliderView. A
 * null list shows no slides.
 */
public class DashSliderAdapterJobSeeker extends ImageSliderAdapter<SliderItem> {

    public DashSliderAdapterJobSeeker(Context context, List<SliderItem> sliderList) {
        super(context, sliderList);
    }

    @Override
    protected String getImage(SliderItem slide) {
        return slide.getImage();
    }
}
