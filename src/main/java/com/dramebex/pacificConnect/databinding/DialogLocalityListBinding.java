/*
 * Binds dialog_locality_list and gives typed access to its RecyclerView and an EditText. The
 * inflate overloads create the view tree and route it through bind. bind requires both ids to be
 * present under the root and throws with the missing id's resource name if either lookup returns
 * null.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class DialogLocalityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLocalities;

  @NonNull
  public final EditText searchCity;

  private DialogLocalityListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewLocalities, @NonNull EditText searchCity) {
    this.rootView = rootView;
    this.recyclerViewLocalities = recyclerViewLocalities;
    this.searchCity = searchCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocalityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocalityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the LinearLayout root; the optional addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_locality_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocalityListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // recycler_view_localities is checked before search_city, so when both are absent the error
    // names recycler_view_localities.
    missingId: {
      id = R.id.recycler_view_localities;
      RecyclerView recyclerViewLocalities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLocalities == null) {
        break missingId;
      }

      id = R.id.search_city;
      EditText searchCity = ViewBindings.findChildViewById(rootView, id);
      if (searchCity == null) {
        break missingId;
      }

      // Runs only once both views are found; the layout root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new DialogLocalityListBinding((LinearLayout) rootView, recyclerViewLocalities,
          searchCity);
    }
    // Reached only through a break; the id is turned into its package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
