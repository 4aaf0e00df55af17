/*
 * Binds the activity_schedule_interview layout, whose only typed member is the included toolbar
 * wrapped in its own binding. inflate builds the view tree and passes it to bind. bind finds the
 * include, wraps it and returns the binding, or throws a NullPointerException naming the include
 * ID when it is absent.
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

public final class ActivityScheduleInterviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar2Binding include2;

  private ActivityScheduleInterviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar2Binding include2) {
    this.rootView = rootView;
    this.include2 = include2;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityScheduleInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params while inflating; the root is attached by the explicit
   * addView, so attachToParent true needs a non-null parent.
   */
  public static ActivityScheduleInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_schedule_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityScheduleInterviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // The nested binding is created before this one, so a returned instance already exposes the
      // toolbar's views.
      Toolbar2Binding binding_include2 = Toolbar2Binding.bind(include2);

      // The root is cast to ConstraintLayout without a check, so binding a root of another type
      // throws ClassCastException instead of the missing-ID error.
      return new ActivityScheduleInterviewBinding((ConstraintLayout) rootView, binding_include2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
