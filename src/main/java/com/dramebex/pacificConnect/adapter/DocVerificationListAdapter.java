/*
 * Displays a plain list of strings, one per row, each set as the text of a single TextView in the
 * document verification row layout. The adapter holds the caller's list by reference and never
 * changes it.
 */
package com.dramebex.pacificConnect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;

import java.util.ArrayList;

public class DocVerificationListAdapter extends RecyclerView.Adapter<DocVerificationListAdapter.shiftViewHolder> {

    /**
     * The empty initial list is replaced by the constructor argument.
     */
    ArrayList<String> docList = new ArrayList<>();
    Context context;


    public DocVerificationListAdapter(ArrayList<String> docList, Context context) {
        this.docList = docList;
        this.context = context;
    }


    @NonNull
    @Override
    public shiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.doc_verification_list, parent, false);
        return new shiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull shiftViewHolder holder, int position) {

        String listModel = docList.get(position);
        holder.textView.setText(listModel);
    }

    @Override
    public int getItemCount() {
        return docList.size();
    }


    public class shiftViewHolder extends RecyclerView.ViewHolder {

        /**
         * Only textView is looked up, so txt_date and txt_desc stay null.
         */
        TextView txt_date, txt_desc,textView;

        public shiftViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);

        }


    }
}
