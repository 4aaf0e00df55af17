package com.dramebex.pacificConnect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.SkillsModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Skill rows with a check box each. Skills the server marks is_selected start ticked, and the
 * ticks are kept by skill id, so recycled rows show the right state.
 */
public class MultiItemSelectionAdapter extends RecyclerView.Adapter<MultiItemSelectionAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<SkillsModel> itemList;
    private final Set<Integer> selectedIds = new LinkedHashSet<>();

    public MultiItemSelectionAdapter(Context context, ArrayList<SkillsModel> itemList) {
        this.context = context;
        this.itemList = itemList;
        for (SkillsModel item : itemList) {
            if (item.isIs_selected()) {
                selectedIds.add(item.getId());
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_multi_selection, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SkillsModel item = itemList.get(position);
        holder.textView.setText(item.getTitle());

        // The listener is cleared before setChecked, so binding a recycled row does not count as
        // a tap on the previous row's skill.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(selectedIds.contains(item.getId()));
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectedIds.add(item.getId());
            } else {
                selectedIds.remove(item.getId());
            }
        });
        holder.itemView.setOnClickListener(v -> holder.checkBox.toggle());
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Ids of the ticked skills, in the order they were ticked (pre-selected ones first).
     */
    public List<Integer> getSelectedItems() {
        return new ArrayList<>(selectedIds);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkBox);
            textView = itemView.findViewById(R.id.textView);
        }
    }
}
