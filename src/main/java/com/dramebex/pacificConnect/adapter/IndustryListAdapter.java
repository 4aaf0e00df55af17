/*
 * Lists industries by their segment name and reports a tapped row's id and segment name through
 * OnItemClickListener. The list can be swapped with updateList, which redraws every row.
 */
package com.dramebex.pacificConnect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.Industry;

import java.util.List;

public class IndustryListAdapter extends RecyclerView.Adapter<IndustryListAdapter.ViewHolder> {

    private List<Industry> industryList;
    private OnItemClickListener onItemClickListener;

    // Interface for handling item clicks
    public interface OnItemClickListener {
        /**
         * Receives the industry id together with its segment text, the same text the row displays.
         */
        void onItemClick(String industryId, String industryName);
    }

    // Constructor
    public IndustryListAdapter(List<Industry> industryList, OnItemClickListener onItemClickListener) {
        this.industryList = industryList;
        this.onItemClickListener = onItemClickListener;
    }

    // Update the data set
    public void updateList(List<Industry> newList) {
        // The new list must be non-null because getItemCount calls size() on it;
        // notifyDataSetChanged rebinds every visible row, since no finer change is reported.
        this.industryList = newList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_industry, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Industry industry = industryList.get(position);
        holder.industryName.setText(industry.getSegment());

        // A new listener is attached on every bind and replaces the one left from the holder's
        // previous row; with a null listener, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(industry.getId(), industry.getSegment());
            }
        });
    }

    @Override
    public int getItemCount() {
        return industryList.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView industryName;

        public ViewHolder(View itemView) {
            super(itemView);
            industryName = itemView.findViewById(R.id.industry_name);
        }
    }
}
