/*
 * Displays place-search predictions in a RecyclerView, showing each full description under a short
 * title taken from its first comma-separated part. Tapping a row reports that prediction's place
 * id and description to the listener given at construction. updateList swaps in a new list and
 * redraws every row.
 */
package com.dramebex.pacificConnect.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.Prediction;

import java.util.List;

public class PlaceSearchAdapter extends RecyclerView.Adapter<PlaceSearchAdapter.PlaceViewHolder> {

    private List<Prediction> predictionList;
    private OnPlaceClickListener listener;
    private Context context;

    /**
     * Implemented by the host screen, which receives the tapped prediction's place id and full
     * description.
     */
    public interface OnPlaceClickListener {
        void onPlaceClick(String placeId,String description);
    }

    public PlaceSearchAdapter(List<Prediction> predictionList, OnPlaceClickListener listener, Context context) {
        this.predictionList = predictionList;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place_prediction, parent, false);
        return new PlaceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlaceViewHolder holder, int position) {
        Prediction prediction = predictionList.get(position);
        holder.placeText.setText(prediction.getDescription());
        // The title is the text before the first comma, trimmed: "Marine Drive, Mumbai, India"
        // gives "Marine Drive", and a description with no comma is used whole.
        String title = prediction.getDescription().split(",")[0].trim();
        holder.place_title.setText(title);


        // The listener is replaced at every bind, so a reused holder always reports the prediction
        // it currently shows.
        holder.itemView.setOnClickListener(v -> listener.onPlaceClick(prediction.getPlaceId(),prediction.getDescription()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView can be attached before any
        // predictions arrive.
        return predictionList != null ? predictionList.size() : 0;
    }

    public void updateList(List<Prediction> newList) {
        // The new list is stored by reference, and notifyDataSetChanged rebinds every visible row
        // because no per-item changes are worked out.
        this.predictionList = newList;
        notifyDataSetChanged();
    }

    static class PlaceViewHolder extends RecyclerView.ViewHolder {
        TextView placeText;
       TextView place_title;
        public PlaceViewHolder(View itemView) {
            super(itemView);
            placeText = itemView.findViewById(R.id.placeText); // your TextView in the item layout
            place_title = itemView.findViewById(R.id.place_title);
        }
    }
}
