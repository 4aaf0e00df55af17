/*
 * Turns a list of menu labels into cards that open app screens when tapped. Each label string both
 * fills the card text and, by exact case-sensitive comparison, selects the activity to start, so
 * the labels supplied by the caller must match the texts tested in onBindViewHolder. Any other
 * label shows a card that does nothing when its card is tapped.
 */
package com.dramebex.pacificConnect.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.AddupiActivity;
import com.dramebex.pacificConnect.activity.JobsActivity;
import com.dramebex.pacificConnect.activity.MyApplicationsActivity;
import com.dramebex.pacificConnect.activity.MyWalletActivity;
import com.dramebex.pacificConnect.activity.UpgradeActivity;

import java.util.ArrayList;

public class ViewedJobAdapter extends RecyclerView.Adapter<ViewedJobAdapter.shiftViewHolder> {

    private OnItemClickListener listener;
    /**
     * Replaced by the constructor's argument, so the adapter shares the caller's list rather than
     * the empty one created here.
     */
    ArrayList<String> jobList = new ArrayList<>();
    Context context;
    public interface OnItemClickListener {
        void onButtonClick(int position);

    }


    public ViewedJobAdapter(ArrayList<String> jobList, Context context) {
        this.context = context;
        this.jobList = jobList;
    }

    @Override
    public shiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewed_job_layout, parent, false);
        shiftViewHolder shiftViewHolder = new shiftViewHolder(view);
        return shiftViewHolder;
    }

    @Override
    public void onBindViewHolder(shiftViewHolder holder, int position) {
        // Captured as final so the click listener created below can read the label later.
        final String item = jobList.get(position);
        holder.textView.setText(item);
        holder.card_vacancy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Find Jobs and My Applications are each tested on their own, then Upgrade, My
                // Wallet and Add Upi form one if-else chain; since a label equals at most one of
                // these texts, each tap starts at most one activity.
                if (item.equals("Find Jobs")) {
                    // The clicked view's own context starts the activity, so the stored context
                    // field is not used for navigation.
                    Intent intent=new Intent(v.getContext(), JobsActivity.class);
                    v.getContext().startActivity(intent);
                }
                if (item.equals("My Applications")) {
                    Intent intent=new Intent(v.getContext(), MyApplicationsActivity.class);
                    v.getContext().startActivity(intent);
                }
                if (item.equals("Upgrade")) {
                    Intent intent=new Intent(v.getContext(), UpgradeActivity.class);
                    v.getContext().startActivity(intent);
                }
                else if (item.equals("My Wallet")) {
                    Intent intent=new Intent(v.getContext(), MyWalletActivity.class);
                    v.getContext().startActivity(intent);
                }
                else if (item.equals("Add Upi")) {
                    Intent intent=new Intent(v.getContext(), AddupiActivity.class);
                    v.getContext().startActivity(intent);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return jobList.size();
    }

    public class shiftViewHolder extends RecyclerView.ViewHolder {
        CardView card_vacancy;
        TextView textView;

        public shiftViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            card_vacancy = itemView.findViewById(R.id.card_vacancy);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read again at click time and checked against NO_POSITION,
                    // which RecyclerView reports while the item is being removed or awaiting
                    // layout, so jobList.get is not called with an invalid index.
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        if (jobList.get(pos).contains("Upgrade")) {
                        }
                    }
                }
            });

        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

}
