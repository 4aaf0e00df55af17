package com.dramebex.pacificConnect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dramebex.pacificConnect.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

/**
 * Image slides of a dashboard's SliderView (DashSliderAdapter, DashSliderAdapterJobSeeker), one
 * slider_refer page per slide showing the slide's image URL. A null list shows no slides.
 *
 * @param <T> one slide as the dashboard's reply gives it
 */
public abstract class ImageSliderAdapter<T> extends SliderViewAdapter<ImageSliderAdapter.SliderViewHolder> {

    Context context;
    List<T> sliderList;

    protected ImageSliderAdapter(Context context, List<T> sliderList) {
        this.context = context;
        this.sliderList = sliderList;
    }

    /** The picture's URL of a slide. */
    protected abstract String getImage(T slide);

    @Override
    public int getCount() {
        return sliderList == null ? 0 : sliderList.size();
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_refer, parent, false);
        return new SliderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SliderViewHolder viewHolder, int position) {
        Glide.with(context).load(getImage(sliderList.get(position))).into(viewHolder.image);
    }

    public static class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        ImageView image;

        public SliderViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
