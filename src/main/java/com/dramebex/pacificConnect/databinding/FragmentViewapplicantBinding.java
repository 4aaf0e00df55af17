/*
 * Wraps the view-applicant layout, whose ConstraintLayout root is its only bound view. inflate
 * inflates R.layout.fragment_viewapplicant, adds it to parent only if attachToParent is true, and
 * passes it to bind.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramebex.pacificConnect.R;

public final class FragmentViewapplicantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentViewapplicantBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewapplicantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewapplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root, not parent, before the cast in bind.
    View root = inflater.inflate(R.layout.fragment_viewapplicant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewapplicantBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null guard, and it fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentViewapplicantBinding((ConstraintLayout) rootView);
  }
}
