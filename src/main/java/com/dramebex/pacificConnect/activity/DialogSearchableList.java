/*
 * Shows a dialog listing strings as checkboxes with a search box, and lets the user tick at most
 * three of them before handing the ticked strings to a listener. The constructor builds a
 * selection map holding one false flag per item, and `preselectItems` and `setDialogTitle` are
 * meant to run before `show()`, which reads both. Typing narrows `filteredItems`, which the inner
 * adapter renders by position, while ticks are stored in the shared map keyed by item text. The
 * confirm button reads that map and reports every ticked item, including items hidden by the
 * current search.
 */
package com.dramebex.pacificConnect.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DialogSearchableList {

    private TextView titleTextView;
    private TextView textview;
    private Context context;
    private List<String> allItems;
    private List<String> filteredItems;
    /**
     * Keyed by item text, so duplicate strings in the input share one flag; it is never reset, so
     * ticks survive closing and reopening the dialog.
     */
    private Map<String, Boolean> selectedItemsMap;
    private OnItemsSelectedListener listener;
    private String dialogTitle = "" ; // Store the dialog title

    /**
     * Every item starts unselected, and `allItems` holds the caller's list itself, which `filter`
     * and each `show()` read from.
     */
    public DialogSearchableList(Context context, List<String> items) {
        this.context = context;
        this.allItems = items;
        this.filteredItems = new ArrayList<>(items);
        this.selectedItemsMap = new HashMap<>();
        for (String item : items) {
            selectedItemsMap.put(item, false);
        }
    }

    public void setOnItemsSelectedListener(OnItemsSelectedListener listener) {
        this.listener = listener;
    }

    public void show() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_searchable_list);
        // Width is 90% of the screen width (1080 px gives 972), while the height is a fixed 1600
        // px.
        dialog.getWindow().setLayout((int)(context.getResources().getDisplayMetrics().widthPixels * 0.90), 1600);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);

        titleTextView = dialog.findViewById(R.id.txttitle);

        textview = dialog.findViewById(R.id.textview);

        // The hint is built from `dialogTitle` as it is when `show()` runs, so a title set later
        // reaches only `titleTextView`.
        textview.setText("You can select Maximum 3 "+dialogTitle);
        if (!TextUtils.isEmpty(dialogTitle)) {
            titleTextView.setText(dialogTitle);
        }

        ImageView close = dialog.findViewById(R.id.imgClose);
        EditText searchEditText = dialog.findViewById(R.id.search_edit_text);
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
        Button confirmButton = dialog.findViewById(R.id.confirm_button);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        // Initialize RecyclerView
        filteredItems.clear();
        // Restores the full list on every `show()`, because an earlier search may have left
        // `filteredItems` narrowed.
        filteredItems.addAll(allItems);
       final CheckboxListAdapter adapter  = new CheckboxListAdapter();


        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
                // `filter` rewrites `filteredItems` in place, and the adapter reads it by
                // position, so the whole list must be rebound.
                adapter.notifyDataSetChanged();
            }
        });

        confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                List<String> selectedItems = new ArrayList<>();
                // Results follow `HashMap` iteration order, not the order of the input list.
                for (Map.Entry<String, Boolean> entry : selectedItemsMap.entrySet()) {
                    if (entry.getValue()) {
                        selectedItems.add(entry.getKey());
                    }
                }
                listener.onItemsSelected(selectedItems);
            }
            dialog.dismiss();
        });

        dialog.show();
    }

    public void setDialogTitle(String title) {
        this.dialogTitle = title;
        // Before `show()` the view does not exist yet, so only the stored title is kept.
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }
    /**
     * Case-insensitive substring match, so "ja" keeps "Java" and "Ninja", while an empty query
     * restores every item.
     */
    private void filter(String searchText) {
        filteredItems.clear();
        if (searchText.isEmpty()) {
            filteredItems.addAll(allItems);
        } else {
            searchText = searchText.toLowerCase();
            for (String item : allItems) {
                if (item.toLowerCase().contains(searchText)) {
                    filteredItems.add(item);
                }
            }
        }
    }

    private class CheckboxListAdapter extends RecyclerView.Adapter<CheckboxListAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_checkbox, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final String item = filteredItems.get(position);
            holder.checkBox.setText(item);
            holder.checkBox.setChecked(selectedItemsMap.get(item));
            // Treats an item with no map entry as unticked, and resets recycled rows so they do
            // not keep the previous row's tick.
            holder.checkBox.setChecked(selectedItemsMap.get(item) != null && selectedItemsMap.get(item));
            // The CheckBox has already toggled itself when this runs, so `isChecked` is the new
            // state, and the count still excludes this item. With three other items ticked, a
            // fourth tick sees a count of 3 and is rejected.
            holder.checkBox.setOnClickListener(v -> {
                int selectedCount = getSelectedCount(); // Get the current number of selected items

                if (!holder.checkBox.isChecked()) {
                    // Unchecking the checkbox, mark it as unselected
                    selectedItemsMap.put(item, false);
                } else {
                    // Checking the checkbox
                    if (selectedCount >= 3) {
                        Toast.makeText(context, "You can select only 3 !", Toast.LENGTH_SHORT).show();
                        // Undoes the toggle the click already applied, so the view matches the
                        // unchanged map.
                        holder.checkBox.setChecked(false); // Uncheck the checkbox if max limit reached
                    } else {
                        // Add to selectedItemsMap if under the limit
                        selectedItemsMap.put(item, true);
                    }
                }
            });
        }

        // Helper method to get the current number of selected items
        private int getSelectedCount() {
            int count = 0;
            // Counts over the whole map, so ticks on items hidden by the search still use up the
            // limit.
            for (boolean isSelected : selectedItemsMap.values()) {
                if (isSelected) {
                    count++;
                }
            }
            return count;
        }

        @Override
        public int getItemCount() {
            return filteredItems.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            CheckBox checkBox;
            ViewHolder(View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(R.id.checkbox);
            }
        }
    }

    public interface OnItemsSelectedListener {
        void onItemsSelected(List<String> selectedItems);
    }

    /**
     * Ignores names absent from the constructor's list and applies no three-item cap. It must be
     * called before `show()` for the rows to reflect it.
     */
    public void preselectItems(List<String> previouslySelectedItems) {
        for (String item : previouslySelectedItems) {
            if (selectedItemsMap.containsKey(item)) {
                selectedItemsMap.put(item, true); // Mark items as selected
            }
        }
    }
}
