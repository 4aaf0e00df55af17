/*
 * Shows work modes as a single-choice list that highlights the chosen row and reports the chosen
 * mode's id to a listener. The constructor pre-selects the first mode whose name matches
 * selectedType, ignoring case. A tap moves the selection, redraws all rows and then calls the
 * listener.
 */
package com.dramebex.pacificConnect.adapter;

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
import com.dramebex.pacificConnect.model.WorkModeResponseModel;

import java.util.ArrayList;
import java.util.List;

public class WorkModelListAdapter extends RecyclerView.Adapter<WorkModelListAdapter.shiftViewHolder> {

    Context context;
    List<WorkModeResponseModel.WorkMode> list = new ArrayList<>();
    /**
     * -1 means no row is selected. It stays -1 when no name matches selectedType.
     */
    private int selectedPosition = -1;
    private OnWorkModeSelectedListener listener;
    private String selectedType;

    public interface OnWorkModeSelectedListener {
        void onWorkModeSelected(String id);
    }

    public WorkModelListAdapter(List<WorkModeResponseModel.WorkMode> list, Context context, OnWorkModeSelectedListener listener, String selectedType) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.selectedType = selectedType;

        // Find the position where workMode.getName() matches selectedType
        for (int i = 0; i < list.size(); i++) {
            WorkModeResponseModel.WorkMode workMode = list.get(i);
            // The first match wins. A null selectedType never matches, because equalsIgnoreCase
            // returns false for null.
            if (workMode.getName().equalsIgnoreCase(selectedType)) {
                selectedPosition = i;
                break;
            }
        }
    }

    @Override
    public shiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gender_list_layout, parent, false);
        shiftViewHolder holder = new shiftViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final shiftViewHolder holder, final int position) {
        WorkModeResponseModel.WorkMode workMode = list.get(position);
        holder.textView.setText(workMode.getName());
        String id = workMode.getId();

        // Set the selected state
        if (position == selectedPosition) {
            holder.linear_layout.setBackgroundColor(Color.parseColor("#3663C0"));
            holder.textView.setTextColor(Color.WHITE);
        }

        // Both branches set the colours on every bind because holders are recycled. Otherwise a
        // row reused from the selected one would stay highlighted.
        if (selectedPosition == position) {
            holder.linear_layout.setBackgroundColor(Color.parseColor("#3663C0"));
            holder.textView.setTextColor(Color.WHITE);
        } else {
            holder.linear_layout.setBackgroundColor(Color.parseColor("#F0F8FC"));
            holder.textView.setTextColor(Color.BLACK);
        }


        holder.cardView.setOnClickListener(view -> {
            // Update the selected position
            selectedPosition = position;
            notifyDataSetChanged(); // Refresh to update the selected state

            // Notify the listener
            if (listener != null) {
                // The listener gets the mode's id, not the displayed name.
                listener.onWorkModeSelected(id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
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
