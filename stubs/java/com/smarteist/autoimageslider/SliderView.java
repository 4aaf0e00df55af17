/*
 * Stand-in for SliderView of the auto image slider library (com.smarteist.autoimageslider), which
 * is not served to this build. It is a FrameLayout that hosts a ViewPager; the pager's pages come
 * from the SliderViewAdapter given to setSliderAdapter (its onCreateViewHolder/onBindViewHolder).
 * startAutoCycle() moves to the next page every setScrollTimeInSec seconds through a Handler on
 * the main looper (wrapping round at the end) until auto-cycling is switched off or the view
 * leaves the window. Layouts may name it by its class name.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout {

    /** Auto-cycling moves on to the next page, from the last one back to the first. */
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SliderViewAdapter<?> sliderAdapter;
    private int autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;
    private boolean cycling;

    private final Runnable cycleStep = new Runnable() {
        @Override
        public void run() {
            if (!cycling) {
                return;
            }
            int count = sliderAdapter != null ? sliderAdapter.getCount() : 0;
            if (count > 1) {
                int current = pager.getCurrentItem();
                int next = autoCycleDirection == AUTO_CYCLE_DIRECTION_RIGHT
                        ? (current + 1) % count
                        : (current - 1 + count) % count;
                pager.setCurrentItem(next, true);
            }
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            PagerAdapter pagerAdapter = pager.getAdapter();
            if (pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
            }
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the adapter's pages, starting from the first one. */
    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        if (sliderAdapter != null) {
            sliderAdapter.unregisterObserver(adapterObserver);
        }
        sliderAdapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(adapterObserver);
            pager.setAdapter(new PagesAdapter(adapter));
        } else {
            pager.setAdapter(null);
        }
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    /** Seconds each page stays before auto-cycling moves on. */
    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = Math.max(1, seconds);
        if (cycling) {
            handler.removeCallbacks(cycleStep);
            handler.postDelayed(cycleStep, scrollTimeInSec * 1000L);
        }
    }

    /** Allows (true) or stops and forbids (false) auto-cycling. */
    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) {
            stopCycling();
        }
    }

    /** Starts moving through the pages on its own. */
    public void startAutoCycle() {
        autoCycle = true;
        handler.removeCallbacks(cycleStep);
        cycling = true;
        handler.postDelayed(cycleStep, scrollTimeInSec * 1000L);
    }

    private void stopCycling() {
        cycling = false;
        handler.removeCallbacks(cycleStep);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoCycle && !cycling) {
            startAutoCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCycling();
        super.onDetachedFromWindow();
    }

    /** Pager pages made and filled by the slider adapter, one view holder per page. */
    private static final class PagesAdapter extends PagerAdapter {
        private final SliderViewAdapter<SliderViewAdapter.ViewHolder> adapter;

        @SuppressWarnings("unchecked")
        PagesAdapter(SliderViewAdapter<?> adapter) {
            this.adapter = (SliderViewAdapter<SliderViewAdapter.ViewHolder>) adapter;
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(container);
            adapter.onBindViewHolder(holder, position);
            container.addView(holder.itemView);
            return holder.itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // pages are rebuilt after notifyDataSetChanged
            return POSITION_NONE;
        }
    }
}
