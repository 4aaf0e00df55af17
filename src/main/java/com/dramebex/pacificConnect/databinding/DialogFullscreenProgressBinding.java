/*
 * Wraps the dialog_fullscreen_progress layout: a RelativeLayout root, also exposed as
 * fullscreenLoadingLayout, and a ProgressBar inside it. Each inflate overload creates the tree and
 * passes its root to bind. bind takes the root as the loading layout, looks up progressBar by ID,
 * and returns a binding only if it is found; otherwise it throws a NullPointerException naming
 * that ID.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class DialogFullscreenProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root, so it and getRoot return one view.
   */
  @NonNull
  public final RelativeLayout fullscreenLoadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  private DialogFullscreenProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fullscreenLoadingLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.fullscreenLoadingLayout = fullscreenLoadingLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullscreenProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullscreenProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root rather than the parent; a null parent with
    // attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.dialog_fullscreen_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullscreenProgressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, which is reported if that view is missing.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so it cannot cause the error below; a root of
      // another type throws ClassCastException here.
      RelativeLayout fullscreenLoadingLayout = (RelativeLayout) rootView;

      // The only lookup, so when the error below is thrown, id always names progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new DialogFullscreenProgressBinding((RelativeLayout) rootView,
          fullscreenLoadingLayout, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
