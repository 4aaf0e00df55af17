/*
 * Binds the activity_goverment_job layout, whose one required child is an included layout exposed
 * as a nested Toolbar2Binding. inflate builds the tree and calls bind, which finds the include by
 * id, binds it and wraps both, or throws naming include2 if it is absent.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivityGovermentJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final Toolbar2Binding include2;

  private ActivityGovermentJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar2Binding include2) {
    this.rootView = rootView;
    this.include2 = include2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGovermentJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGovermentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; addView below attaches it
    // instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goverment_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGovermentJobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      Toolbar2Binding binding_include2 = Toolbar2Binding.bind(include2);

      return new ActivityGovermentJobBinding((ConstraintLayout) rootView, binding_include2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
