/*
 * Holds the item_salary layout's LinearLayout root, a MaterialCheckBox and a TextView. Either
 * inflate overload produces the tree and forwards it to bind, which requires both children and
 * throws naming whichever is missing first.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dramebex.pacificConnect.R;

public final class ItemSalaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialCheckBox, so the view carrying R.id.radioButton must be that class or a
   * subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox radioButton;

  @NonNull
  public final TextView salaryTextView;

  private ItemSalaryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox radioButton, @NonNull TextView salaryTextView) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.salaryTextView = salaryTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens by hand so bind gets the inflated
    // root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalaryBinding bind(@NonNull View rootView) {
    int id;
    // A break from either lookup lands on the throw with id naming that child, e.g.
    // R.id.salaryTextView when the check box was found but the text view was not.
    missingId: {
      id = R.id.radioButton;
      MaterialCheckBox radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.salaryTextView;
      TextView salaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (salaryTextView == null) {
        break missingId;
      }

      return new ItemSalaryBinding((LinearLayout) rootView, radioButton, salaryTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
