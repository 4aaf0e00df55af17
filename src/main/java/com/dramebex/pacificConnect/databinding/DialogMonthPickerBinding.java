/*
 * Binds dialog_month_picker and gives typed access to a NumberPicker between a cancel button and a
 * select button. Inflation passes the root to bind. bind checks the three ids in the order
 * cancel_button, month_picker, select_button and returns a binding only when all three resolve.
 * The first one missing is reported in a NullPointerException.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class DialogMonthPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final Button selectButton;

  private DialogMonthPickerBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull NumberPicker monthPicker, @NonNull Button selectButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.monthPicker = monthPicker;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the LinearLayout root; if attachToParent
    // is true, the addView below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_month_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthPickerBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Every lookup must succeed to reach the return; for example, a layout with buttons but no
    // month_picker breaks here on the second lookup and reports month_picker.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.month_picker;
      NumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.select_button;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast; the three children are already typed
      // by their lookups.
      return new DialogMonthPickerBinding((LinearLayout) rootView, cancelButton, monthPicker,
          selectButton);
    }
    // The message gives the resource name of the failed id in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
