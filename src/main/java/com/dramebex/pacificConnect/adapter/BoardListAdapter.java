package com.dramebex.pacificConnect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.BoardModel;

import java.util.ArrayList;

/**
 * Rows of the education board sheet (EducationActivity). A tap hands the board, the sheet's type
 * and the sheet itself to the listener, which dismisses it.
 */
public class BoardListAdapter extends RecyclerView.Adapter<BoardListAdapter.ViewHolder> {

    private final ArrayList<BoardModel> boardList;
    private final OnBoardItemClick onBoardItemClick;
    private final String type;
    private final BottomSheetDialog dialog;

    public interface OnBoardItemClick {
        void onBoardItemSelected(BoardModel data, String Type, BottomSheetDialog dialog);
    }

    public BoardListAdapter(ArrayList<BoardModel> boardList, OnBoardItemClick onBoardItemClick, String type, BottomSheetDialog dialog) {
        this.boardList = boardList != null ? boardList : new ArrayList<>();
        this.onBoardItemClick = onBoardItemClick;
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
        BoardModel item = boardList.get(position);
        holder.text1.setText(item.getName());
        holder.itemView.setOnClickListener(v -> {
            if (onBoardItemClick != null) {
                onBoardItemClick.onBoardItemSelected(item, type, dialog);
            }
        });
    }

    @Override
    public int getItemCount() {
        return boardList.size();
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
