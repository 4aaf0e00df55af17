/*
 * Shows application statuses as a row of tappable cards. The selection is kept as a flag on each
 * ApplicationStatus object in the caller's list, not in the adapter. Binding reads that flag to
 * colour each card. A tap clears every flag, sets the tapped one so exactly one is flagged,
 * redraws the whole list, and then passes the tapped status id as a string to the
 * InterfaceButtonClicked callback.
 */
package com.dramebex.pacificConnect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.ApplicationStatus;

import java.util.List;

public class ApplicationStatusButtonAdapter extends RecyclerView.Adapter<ApplicationStatusButtonAdapter.JobStatusButtonViewHolder> {
    /**
     * Held by reference, so the selection flags written by a tap are seen by whoever owns this
     * list.
     */
    private List<ApplicationStatus> jobStatusList;
    public InterfaceButtonClicked interfaceButtonClicked;
    private Context context;


    public ApplicationStatusButtonAdapter(List<ApplicationStatus> jobStatusList,
                                          InterfaceButtonClicked interfaceButtonClicked,
                                          Context context) {
        this.jobStatusList = jobStatusList;
        this.interfaceButtonClicked = interfaceButtonClicked;
        this.context = context;
    }

    @NonNull
    @Override
    public JobStatusButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the gender list row layout, so that layout must contain the cardView and textView
        // ids the holder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gender_list_layout, parent, false);
        return new JobStatusButtonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JobStatusButtonViewHolder holder, int position) {
        ApplicationStatus status = jobStatusList.get(position);
        holder.buttonText.setText(status.getName());

        // Highlight selected button
        if (status.isSelected()) {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.blue3));
            holder.buttonText.setTextColor(Color.WHITE);
        } else {
            holder.cardView.setCardBackgroundColor(Color.WHITE);
            holder.buttonText.setTextColor(Color.BLACK);
        }

        // The lambda captures this binding's status object rather than its position, so a tap
        // marks the status that was shown when the row was last bound.
        holder.cardView.setOnClickListener(view -> {
            // Reset all others
            for (ApplicationStatus s : jobStatusList) {
                s.setSelected(false);
            }
            // Mark current as selected
            status.setSelected(true);
            // A full refresh is needed because the previously selected card, which may be anywhere
            // in the list, must be rebound to turn white again.
            notifyDataSetChanged();

            // The id goes through String.valueOf, so an id of 7 reaches the callback as "7".
            interfaceButtonClicked.buttonClicked(String.valueOf(status.getId()));
        });
    }

    @Override
    public int getItemCount() {
        return jobStatusList.size();
    }

    public static class JobStatusButtonViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView buttonText;

        public JobStatusButtonViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            buttonText = itemView.findViewById(R.id.textView);
        }
    }

    public interface InterfaceButtonClicked {
        void buttonClicked(String applicationStatusId);
    }
}
