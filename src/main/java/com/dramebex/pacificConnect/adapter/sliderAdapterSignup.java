/*
 * Supplies ViewPager pages for a list of SliderItem, each page a slidingimages_layout whose
 * ImageView Glide fills from the item's image. instantiateItem builds a page and adds it to the
 * container, and destroyItem removes it again. The page view itself is the key object, which
 * isViewFromObject matches by identity.
 */
package com.dramebex.pacificConnect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.SliderItem;

import java.util.List;

/**
 * ViewPager pages of the slider images (getSlider.php) on the sign-in screen and the promoter
 * home. A null list shows no pages.
 */
public class sliderAdapterSignup extends PagerAdapter {

    Context context;
    List<SliderItem> sliderList;

    public sliderAdapterSignup(Context context, List<SliderItem> sliderList) {
        this.context = context;
        this.sliderList = sliderList;
    }

    @Override
    public int getCount() {
        // Zero pages for a null list also means the pager never asks instantiateItem for a
        // position in it.
        return sliderList == null ? 0 : sliderList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, because the view is added by hand on the next lines and then
        // returned as the page's key.
        View view = LayoutInflater.from(context).inflate(R.layout.slidingimages_layout, container, false);
        ImageView image = view.findViewById(R.id.image);
        Glide.with(context).load(sliderList.get(position).getImage()).into(image);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view that instantiateItem returned, so the cast holds.
        container.removeView((View) object);
    }
}
