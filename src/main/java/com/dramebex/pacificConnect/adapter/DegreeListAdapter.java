package com.dramebex.pacificConnect.adapter;

import android.widget.Filterable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dramebex.pacificConnect.Utils.onDegreeDialogItemClick;
import com.dramebex.pacificConnect.model.DegreeListModel;

import java.util.ArrayList;

/**
 * Rows of the searchable degree sheet (ListDialogDegree, EducationActivity). The twin of
 * DialogListAdapter for DegreeListModel: a tap hands the degree, the sheet's type and the sheet
 * itself to the listener, which dismisses it. The filter keeps the degrees whose name contains the
 * query, ignoring case; an empty query shows them all again. The rows and the filter are
 * SheetListAdapter's.
 */
public class DegreeListAdapter extends SheetListAdapter<DegreeListModel> implements Filterable {

    private final onDegreeDialogItemClick onDialogItemClick;

    public DegreeListAdapter(ArrayList<DegreeListModel> items, onDegreeDialogItemClick onDialogItemClick, String type, BottomSheetDialog dialog) {
        super(items, type, dialog);
        this.onDialogItemClick = onDialogItemClick;
    }

    @Override
    protected String getName(DegreeListModel item) {
        return item.getName();
    }

    @Override
    protected void onItemSelected(DegreeListModel item, String type, BottomSheetDialog dialog) {
        if (onDialogItemClick != null) {
            onDialogItemClick.onDegreeDialogItemSelectedItem(item, type, dialog);
        }
    }
}
