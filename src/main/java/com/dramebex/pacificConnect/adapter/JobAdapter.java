/*
 * Displays job listings as cards showing title, company, place, monthly salary range and an
 * optional seen-message, and opens ViewDetailsActivity for the tapped job. addJobs appends results
 * and updateData replaces them. Both mutate the list passed to the constructor and then redraw
 * every row.
 */
package com.dramebex.pacificConnect.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.ViewDetailsActivity;
import com.dramebex.pacificConnect.model.JobItem;

import java.util.List;

public class JobAdapter extends RecyclerView.Adapter<JobAdapter.JobViewHolder> {

    /**
     * Changed in place by addJobs and updateData, so it must be a mutable list, and the caller's
     * list changes with it.
     */
    private List<JobItem> jobList;
    private Context context;

    public JobAdapter(Context context, List<JobItem> jobList) {
        this.context = context;
        this.jobList = jobList;
    }

    @NonNull
    @Override
    public JobViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_job, parent, false);
        return new JobViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JobViewHolder holder, int position) {
        JobItem job = jobList.get(position);

        holder.jobTitle.setText(job.getJob_position());
        holder.companyName.setText(job.getCompany_name());
        holder.city.setText(job.getLocality() + ", " + job.getCity());
        // Salary values are concatenated as they come: salary_from 10000 and salary_to 15000 give
        // "₹10000 - 15000 /Month".
        holder.salary.setText("\u20b9" + job.getSalary_from() + " - " + job.getSalary_to() + " /Month");
        holder.txtSeen.setText(job.getVisit_message());

        // Hidden for a null or empty message and shown otherwise; setting both states matters
        // because a recycled holder may carry another row's visibility.
        if(job.getVisit_message() == null || job.getVisit_message().equals("")){
            holder.txtSeen.setVisibility(View.GONE);
        }else{
            holder.txtSeen.setVisibility(View.VISIBLE);
        }

        holder.cardViewClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ViewDetailsActivity.class);
                // Only walkin_id is passed here, with no profiletype extra.
                intent.putExtra("walkin_id",job.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return jobList.size();
    }

    // Appends new jobs to the list
    public void addJobs(List<JobItem> newJobs) {
        // Redraws all rows rather than notifying only the inserted range.
        jobList.addAll(newJobs);
        notifyDataSetChanged();
    }

    // Replaces the list contents with new data
    public void updateData(List<JobItem> newData) {
        // newData is read after the clear, so it must be a different list object from jobList or
        // nothing would remain to copy.
        jobList.clear();
        jobList.addAll(newData);
        notifyDataSetChanged();
    }

    public static class JobViewHolder extends RecyclerView.ViewHolder {
        TextView jobTitle, companyName, city, salary;
        CardView cardViewClick;
        TextView txtSeen;

        public JobViewHolder(@NonNull View itemView) {
            super(itemView);
            jobTitle = itemView.findViewById(R.id.txtjob_position);
            companyName = itemView.findViewById(R.id.txtcompany_name);
            city = itemView.findViewById(R.id.txtCity);
            salary = itemView.findViewById(R.id.txtsalary);
            cardViewClick = itemView.findViewById(R.id.cardViewClick);
            txtSeen = itemView.findViewById(R.id.txtSeen);
        }
    }
}
