/*
 * Shows a list of work shifts as tappable rows and keeps one row highlighted as the single
 * selection. The constructor picks the starting row by matching shift names against a given type.
 * Each bind paints a row as highlighted or plain, depending on the shared selectedPosition. A tap
 * moves that position, redraws every row and passes the tapped shift's id to the listener.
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
import com.dramebex.pacificConnect.model.WorkShiftResponseModel;

import java.util.ArrayList;
import java.util.List;

public class WorkShiftListAdapter extends RecyclerView.Adapter<WorkShiftListAdapter.shiftViewHolder> {

    Context context;
    /**
     * This starting list is replaced in the constructor by the caller's own list object rather
     * than a copy, so later changes to that list show up only after the adapter is notified.
     */
    List<WorkShiftResponseModel.Shift> list=new ArrayList<>();
    private OnWorkShiftSelectedListener listener;
    private String selectedType;



    /**
     * Index of the highlighted row. -1 means none; no adapter position equals it, so every row
     * draws plain.
     */
    private int selectedPosition = -1;

    public interface OnWorkShiftSelectedListener {
        void onWorkShiftSelected(String shiftId);
    }

    public WorkShiftListAdapter(List<WorkShiftResponseModel.Shift> data,
                             Context context,
                             OnWorkShiftSelectedListener listener,
                             String selectedType) {
        this.context = context;
        this.list = data;
        this.listener = listener;
        this.selectedType = selectedType;


        // Preselect the shift whose name matches the given type
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getShift_name().equalsIgnoreCase(selectedType)) {
                selectedPosition = i;
                break;
            }
        }
    }
    @NonNull
    @Override
    public shiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToParent false because the RecyclerView adds it itself;
        // parent is still passed so the row gets layout params from it.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.gender_list_layout,parent,false);
        return  new WorkShiftListAdapter.shiftViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull shiftViewHolder holder,  int position) {

        WorkShiftResponseModel.Shift item = list.get(position);
        holder.textView.setText(item.getShift_name());

        final String id = item.getId();
       if(position == selectedPosition){
           holder.linear_layout.setBackgroundColor(Color.parseColor("#3663C0"));
           holder.textView.setTextColor(Color.WHITE);
       }
        // Both colors are set on every bind because row views are recycled and would otherwise
        // keep the colors of the row they last showed.
        if (selectedPosition == position) {
            holder.linear_layout.setBackgroundColor(Color.parseColor("#3663C0"));
            holder.textView.setTextColor(Color.WHITE);


        } else {
            // Reset background and text color for other items
            holder.linear_layout.setBackgroundColor(Color.parseColor("#F0F8FC"));
            holder.textView.setTextColor(Color.BLACK);


        }
        // A tap stores this row's position, then notifyDataSetChanged rebinds all rows so the old
        // highlight clears and the new one paints. The listener, which may be null, gets the shift
        // id only after that redraw has been requested.
        holder.cardView.setOnClickListener(v -> {
            selectedPosition = position;
            notifyDataSetChanged();
            if (listener != null) {
                    listener.onWorkShiftSelected(id);

            }

        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class shiftViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        CardView cardView;
        LinearLayout linear_layout;

        public shiftViewHolder(@NonNull View itemView) {
            super(itemView);

            textView=itemView.findViewById(R.id.textView);
            cardView=itemView.findViewById(R.id.cardView);
            linear_layout=itemView.findViewById(R.id.linear_layout);
        }
    }
}
