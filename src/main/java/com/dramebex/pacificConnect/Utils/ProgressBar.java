/*
 * Keeps at most one dialog in a static field. showProgress closes any open one first, so repeated
 * calls never stack dialogs.
 */
package com.dramebex.pacificConnect.Utils;

import android.app.Dialog;
import android.content.Context;

import com.dramebex.pacificConnect.R;

/**
 * One app-wide "please wait" dialog, shown while a request runs.
 */
public class ProgressBar {

    private static Dialog dialog;

    public static void showProgress(Context context) {
        hideProgress();
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_progress_dialog);
        // Not cancelable by back or outside taps, so only hideProgress closes it.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void hideProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so no reference to its context is kept.
        dialog = null;
    }
}
