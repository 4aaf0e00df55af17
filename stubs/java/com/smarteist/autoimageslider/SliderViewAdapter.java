/*
 * Stand-in for SliderViewAdapter of the auto image slider library (com.smarteist.autoimageslider),
 * which is not served to this build. An app adapter extends it to give a SliderView its pages:
 * getCount() pages, each made by onCreateViewHolder and filled by onBindViewHolder.
 */
package com.smarteist.autoimageslider;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    private final DataSetObservable observable = new DataSetObservable();

    /** Number of pages. */
    public abstract int getCount();

    /** Makes the view of one page. */
    public abstract VH onCreateViewHolder(ViewGroup parent);

    /** Fills a page's view with the item at position. */
    public abstract void onBindViewHolder(VH viewHolder, int position);

    /** Tells the slider showing this adapter that its items changed. */
    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    void registerObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    void unregisterObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    /** Holds the view of one page. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
