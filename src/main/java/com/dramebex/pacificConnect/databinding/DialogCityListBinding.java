/*
 * Holds the views of the dialog_city_list layout: a LinearLayout root with a RecyclerView of
 * cities and a search EditText. Each inflate overload creates the tree and passes its root to
 * bind. bind finds recycler_view_cities and then search_city, builds the object only when both
 * exist, and otherwise throws a NullPointerException naming the first missing ID.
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

public final class DialogCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCities;

  @NonNull
  public final EditText searchCity;

  private DialogCityListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewCities, @NonNull EditText searchCity) {
    this.rootView = rootView;
    this.recyclerViewCities = recyclerViewCities;
    this.searchCity = searchCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root rather than the parent; attaching is done by hand
    // below, and a null parent there throws.
    View root = inflater.inflate(R.layout.dialog_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, which is reported if that view is missing.
    int id;
    missingId: {
      // Looked up first, so if the list and the search field are both missing, the error names
      // recycler_view_cities.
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

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DialogCityListBinding((LinearLayout) rootView, recyclerViewCities, searchCity);
    }
    // e.g. with the list present but search_city absent, id holds R.id.search_city and the message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
