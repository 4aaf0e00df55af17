/*
 * Shows job status entries as a single-choice list of tappable cards and reports the chosen
 * entry's id, as a String, through an InterfaceButtonClicked callback. The constructor reports the
 * first entry's id at once, before any tap, but no card is highlighted until one is tapped. Each
 * tap stores its position, rebinds every row so only that row is drawn in the accent colour, and
 * then passes the tapped entry's id to the callback.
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
import com.dramebex.pacificConnect.model.GetJobStatusData;

import java.util.List;

public class JobStatusButtonAdapter extends RecyclerView.Adapter<JobStatusButtonAdapter.ViewHolder> {
    private List<GetJobStatusData> jobStatusData;
    private Context context;
    /**
     * -1 means no row is highlighted; it stays -1 after construction even though the first entry's
     * id has already been reported.
     */
    private int selectedPosition = -1;
    private InterfaceButtonClicked interfaceButtonClicked;

    public JobStatusButtonAdapter(List<GetJobStatusData> jobStatusData, Context context, InterfaceButtonClicked interfaceButtonClicked) {
        this.jobStatusData = jobStatusData;
        this.context = context;
        this.interfaceButtonClicked = interfaceButtonClicked;

        // The isEmpty check guards get(0) for an empty list, but the list itself must not be null,
        // since isEmpty is called on it before anything else.
        if (!jobStatusData.isEmpty() && interfaceButtonClicked != null) {
            interfaceButtonClicked.buttonClicked(String.valueOf(jobStatusData.get(0).getId()));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated layout must contain views with the ids textView, cardView and
        // linear_layout, which ViewHolder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gender_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GetJobStatusData getJobStatusData = jobStatusData.get(position);
        holder.textView.setText(getJobStatusData.getName());
        // Both branches set the background and text colour because a recycled view keeps whatever
        // colours its last row gave it.
        if (selectedPosition == position) {
            holder.linear_layout.setBackgroundColor(context.getResources().getColor(R.color.blue3));
            holder.textView.setTextColor(Color.WHITE);
        } else {
            holder.linear_layout.setBackgroundColor(Color.WHITE);
            holder.textView.setTextColor(Color.BLACK);
        }
        holder.cardView.setOnClickListener(view -> {
            // The position captured at bind time becomes the selection; notifyDataSetChanged
            // rebinds all rows, so the previously selected card goes back to white.
            selectedPosition = position;
            notifyDataSetChanged();
            if (interfaceButtonClicked != null) {
                interfaceButtonClicked.buttonClicked(String.valueOf(getJobStatusData.getId()));
            }
        });
    }
    @Override
    public int getItemCount() {
        return jobStatusData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        CardView cardView;
        LinearLayout linear_layout;
        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            cardView = itemView.findViewById(R.id.cardView);
            linear_layout = itemView.findViewById(R.id.linear_layout);
        }
    }
    public interface InterfaceButtonClicked{
        void buttonClicked(String id);
    }
}
