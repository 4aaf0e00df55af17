/*
 * Holds the views of the custom_dialog_final layout: a LinearLayout root with two Buttons,
 * dialogButton and dialogFinish. Each inflate overload creates the tree and passes its root to
 * bind. bind checks dialog_button first and then dialog_finish. It builds the object only if both
 * are present, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class CustomDialogFinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogButton;

  @NonNull
  public final Button dialogFinish;

  private CustomDialogFinalBinding(@NonNull LinearLayout rootView, @NonNull Button dialogButton,
      @NonNull Button dialogFinish) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogFinish = dialogFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root rather than the parent; attaching happens by hand
    // below, and a null parent there throws.
    View root = inflater.inflate(R.layout.custom_dialog_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogFinalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, which is reported if that view is missing.
    int id;
    missingId: {
      // R.id.dialog_button is also used by the dashboard dialog layout; the lookup is scoped to
      // rootView, so it finds this layout's button.
      id = R.id.dialog_button;
      Button dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialog_finish;
      Button dialogFinish = ViewBindings.findChildViewById(rootView, id);
      if (dialogFinish == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new CustomDialogFinalBinding((LinearLayout) rootView, dialogButton, dialogFinish);
    }
    // Reached only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
