/*
 * Gives typed access to the item_filter layout: a LinearLayout root holding a CheckBox and a
 * TextView for the filter's name. Both inflate overloads route through bind. bind resolves the
 * CheckBox first and then the TextView, and throws a NullPointerException naming the first id it
 * cannot find. The fields are public and final, so callers read and set check state and label text
 * on them directly.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckBox, so callers get isChecked and setOnCheckedChangeListener without casting.
   */
  @NonNull
  public final CheckBox filterCheckbox;

  @NonNull
  public final TextView filterName;

  private ItemFilterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox filterCheckbox,
      @NonNull TextView filterName) {
    this.rootView = rootView;
    this.filterCheckbox = filterCheckbox;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attach; the root's
    // layout attributes then go unused until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is used for bind whether or not it is then added to parent.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the layout's filterCheckbox view is not a CheckBox, the typed assignment from the generic
    // lookup fails with a ClassCastException rather than reaching the null check.
    missingId: {
      id = R.id.filterCheckbox;
      CheckBox filterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckbox == null) {
        break missingId;
      }

      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // Both children have been found at this point; only the root cast can still fail.
      return new ItemFilterBinding((LinearLayout) rootView, filterCheckbox, filterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
