/*
 * Gives typed access to the redirect activity layout, whose root ConstraintLayout must contain a
 * FrameLayout with ID flFragment. The inflate overloads build the tree and hand its root to bind,
 * which performs that single lookup, throws if it fails and otherwise wraps the root and the
 * frame.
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

import com.dramebex.pacificConnect.R;

public final class ActivityRedirectactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  /**
   * The same object as rootView; bind fills it by casting the root, not by looking up an ID.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityRedirectactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedirectactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedirectactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout root; attaching, when requested, happens
    // afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_redirectactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedirectactivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flFragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityRedirectactivityBinding((ConstraintLayout) rootView, flFragment, main);
    }
    // Only the flFragment lookup can break out of the block, so id always holds R.id.flFragment
    // here and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
