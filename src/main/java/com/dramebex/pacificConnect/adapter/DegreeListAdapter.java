package com.dramebex.pacificConnect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.onDegreeDialogItemClick;
import com.dramebex.pacificConnect.model.DegreeListModel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Rows of the searchable degree sheet (ListDialogDegree, EducationActivity). The twin of
 * DialogListAdapter for DegreeListModel: a tap hands the degree, the sheet's type and the sheet
 * itself to the listener, which dismisses it. The filter keeps the degrees whose name contains the
 * query, ignoring case; an empty query shows them all again.
 */
public class DegreeListAdapter extends RecyclerView.Adapter<DegreeListAdapter.ViewHolder> implements Filterable {

    private final ArrayList<DegreeListModel> allItems;
    private ArrayList<DegreeListModel> shownItems;
    private final onDegreeDialogItemClick onDialogItemClick;
    private final String type;
    private final BottomSheetDialog dialog;

    public DegreeListAdapter(ArrayList<DegreeListModel> items, onDegreeDialogItemClick onDialogItemClick, String type, BottomSheetDialog dialog) {
        this.allItems = items != null ? items : new ArrayList<>();
        this.shownItems = new ArrayList<>(this.allItems);
        this.onDialogItemClick = onDialogItemClick;
        this.type = type;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_list_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DegreeListModel item = shownItems.get(position);
        holder.text1.setText(item.getName());
        holder.itemView.setOnClickListener(v -> {
            if (onDialogItemClick != null) {
                onDialogItemClick.onDegreeDialogItemSelectedItem(item, type, dialog);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shownItems.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<DegreeListModel> result = new ArrayList<>();
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                for (DegreeListModel item : allItems) {
                    String name = item.getName() == null ? "" : item.getName().toLowerCase(Locale.ROOT);
                    if (query.isEmpty() || name.contains(query)) {
                        result.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = result;
                results.count = result.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                shownItems = (ArrayList<DegreeListModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text1;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The row layout (dialog_list_item_layout) is a single TextView.
            text1 = (TextView) itemView;
        }
    }
}
