package com.dramebex.pacificConnect.adapter;

import android.content.Context;

import com.dramebex.pacificConnect.model.Slider;

import java.util.List;

/**
 * Image slides of the recruiter dashboard (DashboardResponse "sliders") for its SliderView. A
 * null list shows no slides.
 */
public class DashSliderAdapter extends ImageSliderAdapter<Slider> {

    public DashSliderAdapter(Context context, List<Slider> sliderList) {
        super(context, sliderList);
    }

    @Override
    protected String getImage(Slider slide) {
        return slide.getImage();
    }
}
