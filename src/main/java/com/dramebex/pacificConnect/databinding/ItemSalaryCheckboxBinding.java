/*
 * Exposes the item_salary_checkbox layout: a LinearLayout root, an inner LinearLayout, a
 * MaterialRadioButton and a TextView. bind resolves the three children in the order layoutClick,
 * radioButton, salaryTextView and builds the object only when all are present. The inflate
 * overloads create the tree first and then delegate to bind.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dramebex.pacificConnect.R;

public final class ItemSalaryCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant found by its own id, distinct from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final TextView salaryTextView;

  private ItemSalaryCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutClick, @NonNull MaterialRadioButton radioButton,
      @NonNull TextView salaryTextView) {
    this.rootView = rootView;
    this.layoutClick = layoutClick;
    this.radioButton = radioButton;
    this.salaryTextView = salaryTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalaryCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalaryCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches by hand, so bind receives the new
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_salary_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalaryCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that child's
    // id.
    missingId: {
      id = R.id.layoutClick;
      LinearLayout layoutClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutClick == null) {
        break missingId;
      }

      id = R.id.radioButton;
      MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.salaryTextView;
      TextView salaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (salaryTextView == null) {
        break missingId;
      }

      return new ItemSalaryCheckboxBinding((LinearLayout) rootView, layoutClick, radioButton,
          salaryTextView);
    }
    // The resource name of the failed id goes into the NullPointerException, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
