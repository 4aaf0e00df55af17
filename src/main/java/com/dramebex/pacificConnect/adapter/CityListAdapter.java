/*
 * Displays taluka records as rows, each showing the city name and a detail line, and reports a
 * tapped row's id and city name to an OnCityClickListener. updateList replaces the contents in
 * place and redraws everything. The list passed to the constructor is therefore the one that gets
 * cleared and refilled.
 */
package com.dramebex.pacificConnect.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.GetTalukaResponseModel;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityViewHolder> {
    /**
     * The initializer is replaced by the constructor argument, so updateList later changes the
     * caller's list.
     */
    private List<GetTalukaResponseModel.Data.Taluka> data = new ArrayList<>();
    private OnCityClickListener listener;

    public interface OnCityClickListener {
        void onCityClick(String id, String cityName);
    }

    public CityListAdapter(List<GetTalukaResponseModel.Data.Taluka> data, OnCityClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        GetTalukaResponseModel.Data.Taluka item = data.get(position);
        holder.cityName.setText(item.getCity());
        holder.full_add.setText(item.getDetails());

        holder.itemView.setOnClickListener(v -> {
            // With a null listener, rows simply do nothing when tapped.
            if (listener != null) {
                listener.onCityClick(String.valueOf(item.getId()), item.getCity()); // pass ID + name
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {
        TextView cityName,full_add;

        public CityViewHolder(@NonNull View itemView) {
            super(itemView);
            cityName = itemView.findViewById(R.id.city_name);
            full_add = itemView.findViewById(R.id.full_add);
        }
    }

    /**
     * Clears the held list, copies newList into it and triggers a full redraw; an empty newList
     * leaves the view empty.
     */
    public void updateList(List<GetTalukaResponseModel.Data.Taluka> newList) {
        data.clear();
        data.addAll(newList);
            Log.d("msg","############# data talukas: " + data.size());
        notifyDataSetChanged();
    }
}
