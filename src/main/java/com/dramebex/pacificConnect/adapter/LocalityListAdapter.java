/*
 * Shows locality names and reports the tapped locality's id, converted to a String, and its name
 * through OnLocalitySelectedListener. updateList replaces the contents of the list object passed
 * to the constructor, not a copy, so the caller's list changes too, and then every row is redrawn.
 */
package com.dramebex.pacificConnect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.GetLocalityResponseModel;

import java.util.ArrayList;
import java.util.List;

public class LocalityListAdapter extends RecyclerView.Adapter<LocalityListAdapter.ViewHolder> {

    /**
     * The empty list is only a placeholder; the constructor replaces it with the caller's own list
     * object.
     */
    private List<GetLocalityResponseModel.Locality> data = new ArrayList<>();
    private OnLocalitySelectedListener listener;

    public interface OnLocalitySelectedListener {
        void onLocalityClick(String id, String name);
    }

    public LocalityListAdapter(List<GetLocalityResponseModel.Locality> data, OnLocalitySelectedListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_locality, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetLocalityResponseModel.Locality item = data.get(position);
        holder.locality_name.setText(item.getName());

        // The lambda captures this row's item, so a tap reports the locality bound here; with a
        // null listener taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // String.valueOf turns a numeric id such as 12 into "12" for the listener.
                listener.onLocalityClick(String.valueOf(item.getId()), item.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    public void updateList(List<GetLocalityResponseModel.Locality> newList) {
        // If newList is the same object as data, clear() empties it before addAll runs, and the
        // list ends up empty.
        data.clear();
        data.addAll(newList);
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView locality_name;

        public ViewHolder(View itemView) {
            super(itemView);
            locality_name = itemView.findViewById(R.id.locality_name);
        }
    }
}
