/*
 * Gives typed access to a close container, a list and a title text in the bottom_sheet_list
 * layout. inflate builds the tree from that resource and passes it to bind. bind looks up each
 * child by id, stops at the first one it cannot find, and otherwise builds the binding. The
 * instance only carries these references for the caller.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

/**
 * All three fields are non-null because construction happens only after bind's checks pass.
 */
public final class BottomSheetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * close_btn is a LinearLayout here. The field type comes from this layout, even where other
   * layouts use a different view type for the same id.
   */
  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final RecyclerView recyclerViewLocality;

  @NonNull
  public final TextView txtViewTitle;

  private BottomSheetListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closeBtn,
      @NonNull RecyclerView recyclerViewLocality, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.recyclerViewLocality = recyclerViewLocality;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView does that when requested, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetListBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Each null lookup breaks out of this block with id still holding the failing id. Reaching the
    // return means all three views were found.
    missingId: {
      id = R.id.close_btn;
      LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view_locality;
      RecyclerView recyclerViewLocality = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLocality == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type throws ClassCastException here.
      return new BottomSheetListBinding((LinearLayout) rootView, closeBtn, recyclerViewLocality,
          txtViewTitle);
    }
    // Looks up the failing id's resource name so the thrown NullPointerException says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
