/*
 * Holds the views of the custom_dropdown_item layout: a LinearLayout root with a ListView, a
 * search EditText and a title TextView. Each inflate overload creates the tree and passes its root
 * to bind. bind resolves the three children in order: dropdown_item_text, then search_edit_text,
 * then txttitle. It returns a binding only when all are found, and otherwise throws a
 * NullPointerException naming the first one absent.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class CustomDropdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name this field is a ListView, not a text view.
   */
  @NonNull
  public final ListView dropdownItemText;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView txttitle;

  private CustomDropdownItemBinding(@NonNull LinearLayout rootView,
      @NonNull ListView dropdownItemText, @NonNull EditText searchEditText,
      @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.dropdownItemText = dropdownItemText;
    this.searchEditText = searchEditText;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root instead of the parent that LayoutInflater would
    // return when attaching; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.custom_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDropdownItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.dropdown_item_text;
      // The declared type only decides the cast; if the view with this ID is not a ListView, a
      // ClassCastException is thrown here.
      ListView dropdownItemText = ViewBindings.findChildViewById(rootView, id);
      if (dropdownItemText == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new CustomDropdownItemBinding((LinearLayout) rootView, dropdownItemText,
          searchEditText, txttitle);
    }
    // e.g. with the list and search field present but txttitle missing, id holds R.id.txttitle and
    // that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
