/*
 * Backs a filterable dropdown of names whose integer ids stay aligned with them through filtering.
 * names and ids hold full copies taken at construction. The filter builds matching name and id
 * lists in step, and publishResults copies them into filteredNames and filteredIds, which
 * getCount, getItem and getId read. A caller maps a chosen dropdown position to its id with getId.
 */
package com.dramebex.pacificConnect.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class NameIdAdapter extends ArrayAdapter<String> {
    /**
     * names.get(i) and ids.get(i) describe one entry; ids needs at least as many entries as names,
     * or filtering fails with IndexOutOfBoundsException.
     */
    private List<String> names;
    private List<Integer> ids;
    private List<String> filteredNames;
    private List<Integer> filteredIds;

    public NameIdAdapter(Context context, int resource, List<String> names, List<Integer> ids) {
        super(context, resource, names);
        this.names = new ArrayList<>(names);
        this.ids = new ArrayList<>(ids);
        this.filteredNames = new ArrayList<>(names);
        this.filteredIds = new ArrayList<>(ids);
    }

    @Override
    public int getCount() {
        return filteredNames.size();
    }

    @Override
    public String getItem(int position) {
        return filteredNames.get(position);
    }

    public int getId(int position) {
        // Reads the filtered ids, so a position taken from the current dropdown maps to the id of
        // the name shown there.
        return filteredIds.get(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<String> tempNames = new ArrayList<>();
                List<Integer> tempIds = new ArrayList<>();

                // A null or empty constraint restores the full list; otherwise matching is a
                // case-insensitive substring test, so typing " An" becomes "an" and matches
                // "Germany".
                if (constraint != null && constraint.length() != 0) {
                    String filterPattern = constraint.toString().toLowerCase().trim();

                    for (int i = 0; i < names.size(); i++) {
                        if (names.get(i).toLowerCase().contains(filterPattern)) {
                            tempNames.add(names.get(i));
                            tempIds.add(ids.get(i));
                        }
                    }
                } else {
                    tempNames.addAll(names);
                    tempIds.addAll(ids);
                }

                // FilterResults holds one value, so both lists travel in one array, names at index
                // 0 and ids at index 1, and publishResults unpacks them by those indices.
                results.values = new Object[]{tempNames, tempIds}; // combined results
                results.count = tempNames.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                Object[] lists = (Object[]) results.values;
                // Filter runs performFiltering on a worker thread and publishResults on the UI
                // thread, so the filtered lists the adapter reads change only here.
                filteredNames.clear();
                filteredIds.clear();
                filteredNames.addAll((List<String>) lists[0]);
                filteredIds.addAll((List<Integer>) lists[1]);
                notifyDataSetChanged();
            }
        };
    }
}
