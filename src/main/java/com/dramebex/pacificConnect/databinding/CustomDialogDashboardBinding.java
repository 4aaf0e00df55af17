/*
 * Holds the views of the custom_dialog_dashboard layout: a LinearLayout root with a Button and a
 * TextView for a message. Each inflate overload creates the tree and passes its root to bind. bind
 * finds dialog_button before txtMsg, builds the object only when both exist, and otherwise throws
 * a NullPointerException naming the first ID that was not found.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class CustomDialogDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogButton;

  @NonNull
  public final TextView txtMsg;

  private CustomDialogDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogButton, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of the parent, which LayoutInflater
    // would return when attaching; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.custom_dialog_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogDashboardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, which is reported if that view is missing.
    int id;
    missingId: {
      // Looked up first, so if both children are missing the error names dialog_button.
      id = R.id.dialog_button;
      Button dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new CustomDialogDashboardBinding((LinearLayout) rootView, dialogButton, txtMsg);
    }
    // id still holds the ID that failed, e.g. R.id.txtMsg when only the message view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
