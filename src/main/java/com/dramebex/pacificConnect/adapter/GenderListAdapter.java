/*
 * Shows gender options as cards with single selection. The chosen row is tracked as an index in
 * the adapter rather than as a flag in the models. The constructor preselects the first option
 * whose name matches selectedType, ignoring case; if none matches, nothing is highlighted. Binding
 * paints the selected row blue with white text and every other row pale with black text. A tap
 * moves the selection, redraws the list and passes the option's id to OnGenderSelectedListener.
 */
package com.dramebex.pacificConnect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.GenderResponseModel;

import java.util.ArrayList;
import java.util.List;

public class GenderListAdapter extends RecyclerView.Adapter<GenderListAdapter.shiftViewHolder> {

        List<GenderResponseModel.Gender> genderList = new ArrayList<>();
        private OnGenderSelectedListener listener;
        Context context;
        private String selectedType;
        /**
         * NO_POSITION is -1 and never equals a bind position, so it means no row is highlighted.
         */
        private int selectedPosition = RecyclerView.NO_POSITION;
        // Interface for callback
        public interface OnGenderSelectedListener {
                void onGenderSelected(String genderId);
        }

        public GenderListAdapter(List<GenderResponseModel.Gender> genderList, Context context, OnGenderSelectedListener listener,String selectedType) {
                this.context=context;
                this.genderList = genderList;
                this.listener = listener;
                this.selectedType=selectedType;

                // Stops at the first match, so with duplicate names the earliest one wins; for the
                // options "Male" and "Female" with selectedType "female", index 1 is chosen.
                for (int i = 0; i < genderList.size(); i++) {
                        if (genderList.get(i).getName().equalsIgnoreCase(selectedType)) {
                                selectedPosition = i;
                                break;
                        }
                }
        }

        @NonNull
        @Override
        public shiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gender_list_layout, parent, false);
                return new shiftViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull shiftViewHolder holder, int position) {
                GenderResponseModel.Gender item = genderList.get(position);
                holder.textView.setText(item.getName());
                String id = item.getId();

                if (position == selectedPosition) {
                        holder.linear_layout.setBackgroundColor(Color.parseColor("#3663C0")); // Blue
                        holder.textView.setTextColor(Color.WHITE);
                }


                // Both branches set both colours, so a recycled row does not keep the highlight of
                // the row it showed before.
                if (selectedPosition == position) {
                        // Selected state
                        holder.linear_layout.setBackgroundColor(Color.parseColor("#3663C0")); // Blue
                        holder.textView.setTextColor(Color.WHITE);
                } else {
                        // Default state
                        holder.linear_layout.setBackgroundColor(Color.parseColor("#F0F8FC"));
                        holder.textView.setTextColor(Color.BLACK);
                }

                // The tap uses the position and id that were captured when this row was bound.
                holder.cardView.setOnClickListener(view -> {
                        // Store selected position
                        selectedPosition = position;
                        // A full refresh is needed because the previously selected row must be
                        // repainted in the default colours.
                        notifyDataSetChanged(); // Refresh to update UI

                        // Notify who selected it
                        if (listener != null) {
                                listener.onGenderSelected(id);
                        }
                });
        }

        @Override
        public int getItemCount() {
                return genderList.size();
        }

        public class shiftViewHolder extends RecyclerView.ViewHolder {

                TextView textView;
                CardView cardView;
                LinearLayout linear_layout;

                public shiftViewHolder(@NonNull View itemView) {
                        super(itemView);
                        textView = itemView.findViewById(R.id.textView);
                        cardView = itemView.findViewById(R.id.cardView);
                        linear_layout = itemView.findViewById(R.id.linear_layout);

                }
        }
}
