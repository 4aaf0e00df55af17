/*
 * Shows job types as a single-choice list and reports the id of each tapped type through
 * OnJobTypeSelectedListener. The constructor preselects the first entry whose name matches the
 * given string, ignoring case; if nothing matches, or the string is null, no row starts selected.
 * Binding colours the selected row blue with white text and all others pale with black text. A tap
 * moves the selection, rebinds every row and passes the type's id, not its name, to the listener;
 * nothing is reported at construction.
 */
package com.dramebex.pacificConnect.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.JobTypeResponseModel;

import java.util.ArrayList;
import java.util.List;

public class JobTypeListAdapter extends RecyclerView.Adapter<JobTypeListAdapter.shiftViewHolder> {
    Context context;
    /**
     * This initial empty list is always replaced by the constructor argument.
     */
    List<JobTypeResponseModel.JobType> jobTypes = new ArrayList<>();
    private OnJobTypeSelectedListener listener;
    private String selectedJobType;
    private int selectedPosition = -1; // Initialize with a default value of -1 (no selection)

    public JobTypeListAdapter(List<JobTypeResponseModel.JobType> jobTypes, Context context, OnJobTypeSelectedListener listener, String selectedJobType) {
        this.context = context;
        this.jobTypes = jobTypes;
        this.listener=listener;
        this.selectedJobType = selectedJobType;

        // The first match wins and the loop stops there; every name checked before a match must be
        // non-null. Example: names "Full Time", "Part Time" with selectedJobType "part time" give
        // selectedPosition 1.
        for (int i = 0; i < jobTypes.size(); i++) {
            if (jobTypes.get(i).getName().equalsIgnoreCase(selectedJobType)) {
                selectedPosition = i;
                break;
            }
        }
    }

    @Override
    public JobTypeListAdapter.shiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gender_list_layout, parent, false);
        return new JobTypeListAdapter.shiftViewHolder(view);
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(final shiftViewHolder holder, final int position) {
        JobTypeResponseModel.JobType jobType = jobTypes.get(position);
        holder.textView.setText(jobType.getName());
        // The id is captured here so the click listener reports this row's id even after the
        // holder is reused for another row.
        final String id=jobType.getId();

        // Set the default selected item
        if (position == selectedPosition) {
            holder.linear_layout.setBackgroundColor(Color.parseColor("#3663C0"));
            holder.textView.setTextColor(Color.WHITE);
        }

        // Color the item by selection state
        if (selectedPosition == position) {
            holder.linear_layout.setBackgroundColor(Color.parseColor("#3663C0"));
            holder.textView.setTextColor(Color.WHITE);
        } else {
            // The unselected colours must be set explicitly, because a recycled row may still
            // carry the selected colours.
            holder.linear_layout.setBackgroundColor(Color.parseColor("#F0F8FC"));
            holder.textView.setTextColor(Color.BLACK);
        }

        holder.cardView.setOnClickListener(view -> {
            // Only the position is stored; the listener gets the id captured for this row at bind
            // time.
            selectedPosition = position;
            notifyDataSetChanged(); // Refresh the RecyclerView to update colors
            if (listener != null) {
                listener.onJobTypeSelected(id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return jobTypes.size();
    }

    public interface OnJobTypeSelectedListener {
        void onJobTypeSelected(String jobTypeId);
    }

    public class shiftViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        CardView cardView;
        LinearLayout linear_layout;

        public shiftViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            cardView = itemView.findViewById(R.id.cardView);
            linear_layout = itemView.findViewById(R.id.linear_layout);
        }
    }
}
