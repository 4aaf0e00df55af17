/*
 * Shows a list of plain strings, one per row, in the TextView of response_list_layout. The list is
 * held by reference, so the caller must notify the adapter after changing it.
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

import java.util.ArrayList;

public class ResponseJobListAdapter extends RecyclerView.Adapter<ResponseJobListAdapter.shiftViewHolder> {
    /**
     * The empty list is replaced by the constructor argument, so the adapter shows the caller's
     * list object.
     */
    ArrayList<String> docList = new ArrayList<>();

    Context context;

    public ResponseJobListAdapter(ArrayList<String> docList, Context context) {
        this.docList = docList;
        this.context = context;

    }

    @NonNull
    @Override
    public shiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.response_list_layout, parent, false);
        return new shiftViewHolder(view);
    }
    @Override
    public void onBindViewHolder(shiftViewHolder holder, int position) {
        String listModel = docList.get(position);
        // Each string is shown as given, with no label or formatting.
        holder.textView.setText(listModel);
    }

    @Override
    public int getItemCount() {
        return docList.size();
    }
    public class shiftViewHolder extends RecyclerView.ViewHolder {
        TextView txt_date,txt_desc,textView;
        public shiftViewHolder(View itemView) {
            super(itemView);

            textView  = itemView.findViewById(R.id.textView);
        }
    }
}
