package com.dramebex.pacificConnect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dramebex.pacificConnect.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Rows of a list sheet (DialogListAdapter, DegreeListAdapter, BoardListAdapter): one
 * dialog_list_item_layout row per item, showing its name. A tap hands the item, the sheet's type
 * and the sheet itself to the subclass's listener, which dismisses it. getFilter (for the
 * subclasses that are Filterable) keeps the items whose name contains the query, ignoring case; an
 * empty query shows them all again.
 *
 * @param <T> one item of the sheet
 */
public abstract class SheetListAdapter<T> extends RecyclerView.Adapter<SheetListAdapter.ViewHolder> {

    private final ArrayList<T> allItems;
    private ArrayList<T> shownItems;
    private final String type;
    private final BottomSheetDialog dialog;

    protected SheetListAdapter(ArrayList<T> items, String type, BottomSheetDialog dialog) {
        this.allItems = items != null ? items : new ArrayList<>();
        this.shownItems = new ArrayList<>(this.allItems);
        this.type = type;
        this.dialog = dialog;
    }

    protected abstract String getName(T item);

    /** Hands a tapped item to the listener, if there is one. */
    protected abstract void onItemSelected(T item, String type, BottomSheetDialog dialog);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_list_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = shownItems.get(position);
        holder.text1.setText(getName(item));
        holder.itemView.setOnClickListener(v -> onItemSelected(item, type, dialog));
    }

    @Override
    public int getItemCount() {
        return shownItems.size();
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<T> result = new ArrayList<>();
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                for (T item : allItems) {
                    String name = getName(item) == null ? "" : getName(item).toLowerCase(Locale.ROOT);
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
                shownItems = (ArrayList<T>) results.values;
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
