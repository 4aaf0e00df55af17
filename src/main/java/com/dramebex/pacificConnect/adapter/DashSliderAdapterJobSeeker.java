package com.dramebex.pacificConnect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.SliderItem;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

/**
 * Image slides of the job seeker dashboard (ApiResponse "sliders") for its SliderView. A
 * null list shows no slides.
 */
public class DashSliderAdapterJobSeeker extends SliderViewAdapter<DashSliderAdapterJobSeeker.SliderViewHolder> {

    Context context;
    List<SliderItem> sliderList;

    public DashSliderAdapterJobSeeker(Context context, List<SliderItem> sliderList) {
        this.context = context;
        this.sliderList = sliderList;
    }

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
        Glide.with(context).load(sliderList.get(position).getImage()).into(viewHolder.image);
    }

    public class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        ImageView image;

        public SliderViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
