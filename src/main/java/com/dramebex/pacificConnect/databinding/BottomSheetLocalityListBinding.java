/*
 * Gives typed access to the five required views of the bottom_sheet_locality_list layout. inflate
 * creates the tree from that resource and passes it to bind. bind checks each child under the root
 * in a fixed order and builds the binding only when all are found. On the first miss it throws a
 * NullPointerException naming that id. The instance keeps these final references and no other
 * state.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

/**
 * A constructed instance always has all five fields non-null, because the private constructor is
 * reached only from bind's success path.
 */
public final class BottomSheetLocalityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both closeBtn, a LinearLayout, and imgclose, an ImageView, are required. bind fails if either
   * is absent from the layout.
   */
  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final ImageView imgclose;

  @NonNull
  public final RecyclerView recyclerViewLocality;

  /**
   * The search_city id is shared with other sheet layouts. Lookup is confined to this root, so
   * each binding gets the field from its own tree.
   */
  @NonNull
  public final EditText searchCity;

  @NonNull
  public final TextView txtlocality;

  private BottomSheetLocalityListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeBtn, @NonNull ImageView imgclose,
      @NonNull RecyclerView recyclerViewLocality, @NonNull EditText searchCity,
      @NonNull TextView txtlocality) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.imgclose = imgclose;
    this.recyclerViewLocality = recyclerViewLocality;
    this.searchCity = searchCity;
    this.txtlocality = txtlocality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLocalityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLocalityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params, but attaching is done by
    // addView alone. That call throws NullPointerException when attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.bottom_sheet_locality_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLocalityListBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Five lookups run in sequence. The first null breaks out with id on that view; for example, a
    // missing txtlocality lets the first four pass and is then reported by name.
    missingId: {
      id = R.id.close_btn;
      LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.imgclose;
      ImageView imgclose = ViewBindings.findChildViewById(rootView, id);
      if (imgclose == null) {
        break missingId;
      }

      id = R.id.recycler_view_locality;
      RecyclerView recyclerViewLocality = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLocality == null) {
        break missingId;
      }

      id = R.id.search_city;
      EditText searchCity = ViewBindings.findChildViewById(rootView, id);
      if (searchCity == null) {
        break missingId;
      }

      id = R.id.txtlocality;
      TextView txtlocality = ViewBindings.findChildViewById(rootView, id);
      if (txtlocality == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new BottomSheetLocalityListBinding((LinearLayout) rootView, closeBtn, imgclose,
          recyclerViewLocality, searchCity, txtlocality);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
