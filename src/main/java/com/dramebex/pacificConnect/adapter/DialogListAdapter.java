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
import com.dramebex.pacificConnect.Utils.OnDialogItemClick;
import com.dramebex.pacificConnect.model.DialogListModel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Rows of the searchable list sheet (ListDialogView). A tap hands the item, the sheet's type and
 * the sheet itself to the listener, which dismisses it. The filter keeps the items whose name
 * contains the query, ignoring case; an empty query shows them all again.
 */
public class DialogListAdapter extends RecyclerView.Adapter<DialogListAdapter.ViewHolder> implements Filterable {

    private final ArrayList<DialogListModel> allItems;
    private ArrayList<DialogListModel> shownItems;
    private final OnDialogItemClick onDialogItemClick;
    private final String type;
    private final BottomSheetDialog dialog;

    public DialogListAdapter(ArrayList<DialogListModel> items, OnDialogItemClick onDialogItemClick, String type, BottomSheetDialog dialog) {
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
        DialogListModel item = shownItems.get(position);
        holder.text1.setText(item.getName());
        holder.itemView.setOnClickListener(v -> {
            if (onDialogItemClick != null) {
                onDialogItemClick.onDialogItemSelectedItem(item, type, dialog);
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
                ArrayList<DialogListModel> result = new ArrayList<>();
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                for (DialogListModel item : allItems) {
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
                shownItems = (ArrayList<DialogListModel>) results.values;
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
