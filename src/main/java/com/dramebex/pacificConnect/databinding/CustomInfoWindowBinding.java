/*
 * Wraps the custom_info_window layout, whose CardView root is exposed both by getRoot and as
 * locationInfo. Each inflate overload creates the layout and passes its root to bind. bind checks
 * for null, then casts; no child is looked up by ID.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dramebex.pacificConnect.R;

public final class CustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView locationInfo;

  private CustomInfoWindowBinding(@NonNull CardView rootView, @NonNull CardView locationInfo) {
    this.rootView = rootView;
    this.locationInfo = locationInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the CardView itself rather than the parent; it is attached below, and a
    // null parent there throws.
    View root = inflater.inflate(R.layout.custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindowBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what stops a binding with null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // locationInfo is the root view itself, not a child lookup, so it and getRoot return the same
    // CardView; a root of another type throws ClassCastException.
    CardView locationInfo = (CardView) rootView;

    return new CustomInfoWindowBinding((CardView) rootView, locationInfo);
  }
}
