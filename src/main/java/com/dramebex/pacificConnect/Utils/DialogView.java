package com.dramebex.pacificConnect.Utils;

import android.app.Dialog;
import android.content.Context;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dramebex.pacificConnect.R;

/**
 * A small dialog that shows one message, e.g. the link of a generated CV, with an OK button.
 */
public class DialogView {

    /** Shows the message; a web address in it can be tapped to open it. */
    public static void showCustomDialog(Context context, String message) {
        Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_dashboard, null);
        dialog.setContentView(view);

        TextView txtMsg = view.findViewById(R.id.txtMsg);
        Button dialogButton = view.findViewById(R.id.dialog_button);
        txtMsg.setText(message);
        Linkify.addLinks(txtMsg, Linkify.WEB_URLS);
        dialogButton.setOnClickListener(v -> dialog.dismiss());

        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
