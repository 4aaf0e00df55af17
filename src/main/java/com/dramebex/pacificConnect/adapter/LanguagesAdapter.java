/*
 * Lists a user's languages with their level and forwards delete taps to a callback, without
 * removing rows itself. The delete handler reads the holder's position at tap time, parses that
 * item's string id into an int and passes both to OnItemClickForDelete. The owner of the callback
 * must do the deletion, change the data list and notify the adapter. The data list is held by
 * reference, so after a notify call the adapter shows whatever the caller has put in it.
 */
package com.dramebex.pacificConnect.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.LanguageModel;

import java.util.ArrayList;

public class LanguagesAdapter extends RecyclerView.Adapter<LanguagesAdapter.shiftViewHolder> {

    ArrayList<LanguageModel> data;
    Context context;
    OnItemClickForDelete onItemClickForDelete;

    public LanguagesAdapter(Context context, ArrayList<LanguageModel> data, OnItemClickForDelete onItemClickForDelete) {
        this.data = data;
        this.context = context;
        this.onItemClickForDelete = onItemClickForDelete;
    }

    @NonNull
    @Override
    public shiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new shiftViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(shiftViewHolder holder, int position) {
        LanguageModel listModel = data.get(position);
        holder.txt_Language.setText(listModel.getLanguage());
        holder.txt_level.setText(listModel.getLevel());

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time because the bound position goes stale once
                // earlier rows are inserted or removed; NO_POSITION means the row is gone or the
                // data is being reset, and the tap is ignored.
                int pos = holder.getAdapterPosition();
                if (onItemClickForDelete != null && pos != RecyclerView.NO_POSITION) {
                    // The model keeps its id as a String; parseInt turns "42" into 42 and throws
                    // NumberFormatException for anything that is not a plain integer.
                    int id = Integer.parseInt(data.get(pos).getId());
                    onItemClickForDelete.deleteSelectedLanguage(pos, id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before its data exists and
        // no row is bound.
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    /**
     * Gets the row's adapter position and the numeric id parsed from that row's model.
     */
    public interface OnItemClickForDelete {
        void deleteSelectedLanguage(int position, int id);
    }

    public class shiftViewHolder extends RecyclerView.ViewHolder {
        CardView card_main;
        TextView txt_Language, txt_level;
        ImageView imgDelete;

        public shiftViewHolder(View itemView) {
            super(itemView);
            txt_Language = itemView.findViewById(R.id.txt_Language);
            txt_level = itemView.findViewById(R.id.txt_level);
            imgDelete = itemView.findViewById(R.id.imgDelete);
        }
    }
}
