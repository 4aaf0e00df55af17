/*
 * Receives a picked list entry, the list's type label, and the sheet that showed it.
 */
package com.dramebex.pacificConnect.Utils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dramebex.pacificConnect.model.DialogListModel;

public interface OnDialogItemClick {
    void onDialogItemSelectedItem(DialogListModel data, String Type, BottomSheetDialog dialog);
}
