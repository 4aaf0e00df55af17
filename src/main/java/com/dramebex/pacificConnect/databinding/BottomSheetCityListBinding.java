/*
 * Gives typed access to the three required views of the bottom_sheet_city_list layout. inflate
 * builds the tree from that resource and passes it to bind. bind checks each child by id in a
 * fixed order and throws on the first one it cannot find. Fields are set once in the private
 * constructor and never change.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

/**
 * Every field is non-null because the constructor runs only after all three lookups in bind have
 * succeeded.
 */
public final class BottomSheetCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView recyclerViewCities;

  @NonNull
  public final EditText searchCity;

  private BottomSheetCityListBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull RecyclerView recyclerViewCities, @NonNull EditText searchCity) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.recyclerViewCities = recyclerViewCities;
    this.searchCity = searchCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container-specific layout params are
    // built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching is left to the addView call,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCityListBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labeled block lets any null lookup jump straight to the error code with id still naming
    // the view that failed. For example, if search_city is absent, the first two lookups pass and
    // the message names that id.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view_cities;
      RecyclerView recyclerViewCities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCities == null) {
        break missingId;
      }

      id = R.id.search_city;
      EditText searchCity = ViewBindings.findChildViewById(rootView, id);
      if (searchCity == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type fails here
      // with ClassCastException.
      return new BottomSheetCityListBinding((LinearLayout) rootView, closeBtn, recyclerViewCities,
          searchCity);
    }
    // The error is a NullPointerException that carries the full resource name of the first missing
    // id, not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
