/*
 * Shows a plain list of strings, one per row, in the text view of home_page_job_layout; rows have
 * no click handling.
 */
package com.dramebex.pacificConnect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.InwardModel;

import java.util.ArrayList;

public class HomePageJobAdapter extends RecyclerView.Adapter<HomePageJobAdapter.shiftViewHolder>{

    /**
     * The empty initial list is replaced by the constructor's argument, which must be non-null
     * because getItemCount calls size() on it.
     */
    ArrayList<String> jobList=new ArrayList<>();
    Context context;
    public HomePageJobAdapter(ArrayList<String> jobList, Context context) {
        this.context = context;
        this.jobList = jobList;
    }

    @NonNull
    @Override
    public shiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent1, int viewType) {
        View view = LayoutInflater.from(parent1.getContext()).inflate(R.layout.home_page_job_layout, parent1, false);
        shiftViewHolder svh = new shiftViewHolder(view);
        return svh;
    }

    @Override
    public void onBindViewHolder(@NonNull shiftViewHolder holder, int position) {
        // Binds the string at this position exactly as stored, with no formatting or fallback.
        final String item = jobList.get(position);
        holder.textView.setText(item);
    }

    @Override
    public int getItemCount() {
        return jobList.size();
    }

    public class shiftViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public shiftViewHolder(@NonNull View itemView) {
            super(itemView);
            // Resolves the single text view once, when the row is created.
            textView=itemView.findViewById(R.id.textView);
        }
    }


    public interface ItemClick{
        void ItemClick(InwardModel shiftModel, String type);
    }
}
