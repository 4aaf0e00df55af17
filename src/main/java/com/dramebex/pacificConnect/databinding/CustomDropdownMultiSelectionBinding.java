/*
 * Holds the views of the custom_dropdown_multi_selection layout: a LinearLayout root with a
 * confirm Button, a ListView and a search EditText. Each inflate overload creates the tree and
 * passes its root to bind. bind looks up btn_confirm, then dropdown_item_text, then
 * search_edit_text. It returns a binding only when all three exist, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class CustomDropdownMultiSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * A ListView despite its name; it shares its ID with the single-selection dropdown layout.
   */
  @NonNull
  public final ListView dropdownItemText;

  @NonNull
  public final EditText searchEditText;

  private CustomDropdownMultiSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ListView dropdownItemText,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dropdownItemText = dropdownItemText;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDropdownMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDropdownMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout root rather than the parent; attaching is done below, and a
    // null parent there throws.
    View root = inflater.inflate(R.layout.custom_dropdown_multi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDropdownMultiSelectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, which is reported if that view is missing.
    int id;
    missingId: {
      // Checked first, so a layout lacking both the button and the list reports btn_confirm.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dropdown_item_text;
      // The lookup is scoped to rootView, so the same IDs used by the single-selection dropdown
      // layout do not clash here.
      ListView dropdownItemText = ViewBindings.findChildViewById(rootView, id);
      if (dropdownItemText == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new CustomDropdownMultiSelectionBinding((LinearLayout) rootView, btnConfirm,
          dropdownItemText, searchEditText);
    }
    // id holds the ID of the lookup that returned null when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
