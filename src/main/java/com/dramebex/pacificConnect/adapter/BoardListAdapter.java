package com.dramebex.pacificConnect.adapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dramebex.pacificConnect.model.BoardModel;

import java.util.ArrayList;

/**
 * Rows of the education board sheet (EducationActivity). A tap hands the board, the sheet's type
 * and the sheet itself to the listener, which dismisses it. The rows are SheetListAdapter's.
 */
public class BoardListAdapter extends SheetListAdapter<BoardModel> {

    private final OnBoardItemClick onBoardItemClick;

    public interface OnBoardItemClick {
        void onBoardItemSelected(BoardModel data, String Type, BottomSheetDialog dialog);
    }

    public BoardListAdapter(ArrayList<BoardModel> boardList, OnBoardItemClick onBoardItemClick, String type, BottomSheetDialog dialog) {
        super(boardList, type, dialog);
        this.onBoardItemClick = onBoardItemClick;
    }

    @Override
    protected String getName(BoardModel item) {
        return item.getName();
    }

    @Override
    protected void onItemSelected(BoardModel item, String type, BottomSheetDialog dialog) {
        if (onBoardItemClick != null) {
            onBoardItemClick.onBoardItemSelected(item, type, dialog);
        }
    }
}
