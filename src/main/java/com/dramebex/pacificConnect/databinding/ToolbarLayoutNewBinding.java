/*
 * Wraps the inflated toolbar_layout_new layout. It keeps only its RelativeLayout root and exposes
 * no child views. Because bind does no lookups, it never fails on a missing child; it only checks
 * for a null root and casts.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.pacificConnect.R;

public final class ToolbarLayoutNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ToolbarLayoutNewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; a true attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.toolbar_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutNewBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast, since casting null succeeds, and give a binding
    // whose getRoot returns null. This check stops that early.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RelativeLayout.
    return new ToolbarLayoutNewBinding((RelativeLayout) rootView);
  }
}
