/*
 * Wraps the item_feature_pill layout, whose LinearLayout root has no child views with ids that
 * need binding. The inflate methods inflate the layout and call bind, which only checks the root
 * and wraps it.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.pacificConnect.R;

public final class ItemFeaturePillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemFeaturePillBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturePillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturePillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is a separate step below.
    View root = inflater.inflate(R.layout.item_feature_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturePillBinding bind(@NonNull View rootView) {
    // With no children to resolve, bind has no labeled-block path; the only check is a null root,
    // reported as a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemFeaturePillBinding((LinearLayout) rootView);
  }
}
