package com.dramebex.pacificConnect.adapter;

import android.widget.Filterable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dramebex.pacificConnect.Utils.OnDialogItemClick;
import com.dramebex.pacificConnect.model.DialogListModel;

import java.util.ArrayList;

/**
 * Rows of the searchable list sheet (ListDialogView). A tap hands the item, the sheet's type and
 * the sheet itself to the listener, which dismisses it. The filter keeps the items whose name
 * contains the query, ignoring case; an empty query shows them all again. The rows and the filter
 * are SheetListAdapter's.
 */
public class DialogListAdapter extends SheetListAdapter<DialogListModel> implements Filterable {

    private final OnDialogItemClick onDialogItemClick;

    public DialogListAdapter(ArrayList<DialogListModel> items, OnDialogItemClick onDialogItemClick, String type, BottomSheetDialog dialog) {
        super(items, type, dialog);
        this.onDialogItemClick = onDialogItemClick;
    }

    @Override
    protected String getName(DialogListModel item) {
        return item.getName();
    }

    @Override
    protected void onItemSelected(DialogListModel item, String type, BottomSheetDialog dialog) {
        if (onDialogItemClick != null) {
            onDialogItemClick.onDialogItemSelectedItem(item, type, dialog);
        }
    }
}
