/*
 * Gives typed access to the four required views of the bottom_sheet_job_list layout. inflate
 * creates the tree from that resource and passes it to bind. bind looks up each child under the
 * root in a fixed order. The binding is built only if every lookup succeeds; otherwise bind throws
 * with the name of the first missing id.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dramebex.pacificConnect.R;

/**
 * Fields are final and set once from bind's checked lookups, so none of them can be null on a
 * constructed instance.
 */
public final class BottomSheetJobListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a Material ExtendedFloatingActionButton, so the field exposes that class's API and not
   * just a plain button.
   */
  @NonNull
  public final ExtendedFloatingActionButton btnSelect;

  @NonNull
  public final ImageView closeBtn;

  /**
   * The ids recycler_view_cities and search_city also appear in the city list layout. Lookups stay
   * within this root, so the shared ids do not mix up the two layouts.
   */
  @NonNull
  public final RecyclerView recyclerViewCities;

  @NonNull
  public final EditText searchCity;

  private BottomSheetJobListBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedFloatingActionButton btnSelect, @NonNull ImageView closeBtn,
      @NonNull RecyclerView recyclerViewCities, @NonNull EditText searchCity) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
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
  public static BottomSheetJobListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still goes to the inflater so it can build layout params, while attachment
    // happens only through addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetJobListBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Each failed lookup breaks from this labeled block. id keeps the value of the failing lookup,
    // so the exception points at that view rather than the last one tried.
    missingId: {
      id = R.id.btnSelect;
      // findChildViewById looks only below rootView and returns null on a miss instead of
      // throwing, which is why every result is checked.
      ExtendedFloatingActionButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new BottomSheetJobListBinding((LinearLayout) rootView, btnSelect, closeBtn,
          recyclerViewCities, searchCity);
    }
    // The resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
