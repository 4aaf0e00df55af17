package com.dramebex.pacificConnect.Utils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dramebex.pacificConnect.model.DegreeListModel;

/**
 * The degree counterpart of OnDialogItemClick. Type is the label given to showDegreeDialog;
 * dialog is the open sheet, so the receiver can dismiss it.
 */
public interface onDegreeDialogItemClick {
    void onDegreeDialogItemSelectedItem(DegreeListModel data, String Type, BottomSheetDialog dialog);
}
