/*
 * Binds dialog_search_location and gives typed access to an EditText, a LinearLayout, a
 * RecyclerView and two TextViews under a LinearLayout root. Inflation hands the root to bind. bind
 * checks the five ids in field order and returns a binding only if each is found; otherwise it
 * throws a NullPointerException naming the first missing id's resource name.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class DialogSearchLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editLocation;

  @NonNull
  public final LinearLayout layoutCurrentLocation;

  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtClose;

  private DialogSearchLocationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editLocation, @NonNull LinearLayout layoutCurrentLocation,
      @NonNull RecyclerView rvLocations, @NonNull TextView txtClear, @NonNull TextView txtClose) {
    this.rootView = rootView;
    this.editLocation = editLocation;
    this.layoutCurrentLocation = layoutCurrentLocation;
    this.rvLocations = rvLocations;
    this.txtClear = txtClear;
    this.txtClose = txtClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the inflated LinearLayout as the return value rather than parent.
    View root = inflater.inflate(R.layout.dialog_search_location, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchLocationBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // editLocation is checked first and txtClose last; a layout lacking both txtClear and txtClose
    // reports txtClear.
    missingId: {
      id = R.id.editLocation;
      EditText editLocation = ViewBindings.findChildViewById(rootView, id);
      if (editLocation == null) {
        break missingId;
      }

      id = R.id.layoutCurrentLocation;
      LinearLayout layoutCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentLocation == null) {
        break missingId;
      }

      id = R.id.rvLocations;
      RecyclerView rvLocations = ViewBindings.findChildViewById(rootView, id);
      if (rvLocations == null) {
        break missingId;
      }

      id = R.id.txtClear;
      TextView txtClear = ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txtClose;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSearchLocationBinding((LinearLayout) rootView, editLocation,
          layoutCurrentLocation, rvLocations, txtClear, txtClose);
    }
    // Only a break reaches here; the failed id is expanded to its package:id/name resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
