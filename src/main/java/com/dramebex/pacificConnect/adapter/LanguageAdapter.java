/*
 * Shows a checkable list of languages and keeps a caller-supplied list of selected language names
 * in step with the checkboxes. The selectedLanguages list given to the constructor is changed in
 * place by the checkbox listener, so the caller reads the current selection from its own
 * reference. Each bind first sets the checkbox from that list and then attaches the listener. A
 * tap anywhere on the row toggles the checkbox, which goes through the same listener.
 */
package com.dramebex.pacificConnect.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.LanguageModels;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    private List<LanguageModels> languageList;
    /**
     * Selection is kept by language name, not by position or id, so two languages with the same
     * name share one checked state.
     */
    private List<String> selectedLanguages;

    public LanguageAdapter(List<LanguageModels> languageList, List<String> selectedLanguages) {
        this.languageList = languageList;
        this.selectedLanguages = selectedLanguages;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_language, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        LanguageModels language = languageList.get(position);
        holder.textViewItem.setText(language.getName());

        // Set checkbox state based on selectedLanguages list
        holder.checkBoxItem.setOnCheckedChangeListener(null);
        holder.checkBoxItem.setChecked(selectedLanguages.contains(language.getName()));

        holder.checkBoxItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Keeps each name in the list at most once, even if the caller's initial selection
                // already contained it.
                if (!selectedLanguages.contains(language.getName())) {
                    selectedLanguages.add(language.getName());
                }
            } else {
                // Removes by value, the first String equal to this name, so the row's position
                // plays no part.
                selectedLanguages.remove(language.getName());
            }
        });

        holder.itemView.setOnClickListener(v -> {
            // setChecked fires the checkbox listener above, so a row tap and a checkbox tap update
            // selectedLanguages the same way.
            holder.checkBoxItem.setChecked(!holder.checkBoxItem.isChecked());
        });
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textViewItem;
        CheckBox checkBoxItem;

        ViewHolder(View itemView) {
            super(itemView);
            textViewItem = itemView.findViewById(R.id.languageName);
            checkBoxItem = itemView.findViewById(R.id.checkBox);
        }
    }
}
