/*
 * Wraps the inflated recruiter dashboard layout and holds typed references to its bottom
 * navigation bar, its FrameLayout flFragment and its root. Callers go through inflate, which
 * inflates the layout detached, adds the root to the parent if asked, and then hands it to bind.
 * bind looks up each required child by ID and builds the instance, or throws naming the first ID
 * it could not find. The root ConstraintLayout is returned by getRoot and is also stored as the
 * field main, so both refer to the same view.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dramebex.pacificConnect.R;

public final class ActivityRecruiterDashBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ConstraintLayout main;

  private ActivityRecruiterDashBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull FrameLayout flFragment,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.flFragment = flFragment;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruiterDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruiterDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's layout params but returns the inflated top view itself
    // rather than the parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.activity_recruiter_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruiterDashBoardBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means a required view was not found; id holds its ID.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.flFragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      // The root doubles as main; the cast throws ClassCastException if the layout's top view is
      // not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityRecruiterDashBoardBinding((ConstraintLayout) rootView,
          bottomNavigationView, flFragment, main);
    }
    // getResourceName turns the int ID saved before the failed lookup into a readable name for the
    // message, such as the package-qualified name of flFragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
