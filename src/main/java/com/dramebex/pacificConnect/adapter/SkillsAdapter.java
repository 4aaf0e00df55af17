/*
 * Backs a multiple-choice list of skills, showing a filtered subset while remembering checked
 * skills by id. The caller swaps the visible subset through updateList, toggles checks with
 * setItemChecked, and reads results with getCheckedItems, which scans the full original list.
 * Because checks live in an id set rather than in the rows, they survive filtering and view
 * recycling.
 */
package com.dramebex.pacificConnect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.dramebex.pacificConnect.model.SkillResponseModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SkillsAdapter extends BaseAdapter {

    private Context context;
    private List<SkillResponseModel.Skill> filteredItems;
    /**
     * Kept as the caller's own list, not copied, and read only by getCheckedItems, so skills
     * hidden by the current filter are still returned when checked.
     */
    private List<SkillResponseModel.Skill> originalItems;

    /**
     * Ids of checked skills; two skills that share an id are checked or unchecked together.
     */
    private Set<String> checkedItemIds;

    public SkillsAdapter(Context context, List<SkillResponseModel.Skill> items) {
        this.context = context;
        this.originalItems = items;
        this.filteredItems = new ArrayList<>(items);
        this.checkedItemIds = new HashSet<>();
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public SkillResponseModel.Skill getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position in the filtered list, so the same skill gets a different id after
        // updateList changes the subset.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
            holder = new ViewHolder();
            holder.checkBox = (CheckedTextView) convertView;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SkillResponseModel.Skill item = getItem(position);
        holder.checkBox.setText(item.getTitle());
        // Check state is applied again on every bind, so a recycled row never keeps the previous
        // skill's tick.
        holder.checkBox.setChecked(checkedItemIds.contains(item.getId()));

        return convertView;
    }

    public void updateList(List<SkillResponseModel.Skill> newItems) {
        filteredItems = new ArrayList<>(newItems);
        notifyDataSetChanged();
    }

    public void setItemChecked(String itemId, boolean isChecked) {
        if (isChecked) {
            checkedItemIds.add(itemId);
        } else {
            checkedItemIds.remove(itemId);
        }
        notifyDataSetChanged();
    }

    /**
     * The result follows the order of the original list: with original A, B, C, a filter showing
     * only C, and the ids of A and C checked, it returns A then C.
     */
    public List<SkillResponseModel.Skill> getCheckedItems() {
        List<SkillResponseModel.Skill> checkedItems = new ArrayList<>();
        for (SkillResponseModel.Skill item : originalItems) {
            if (checkedItemIds.contains(item.getId())) {
                checkedItems.add(item);
            }
        }
        return checkedItems;
    }

    public void clearCheckedItems() {
        checkedItemIds.clear();
        notifyDataSetChanged();
    }

    private static class ViewHolder {
        CheckedTextView checkBox;
    }
}
