/*
 * Holds typed references to the button, icon and message text of the activity_success_job_apply
 * layout, so callers don't repeat id lookups. Both inflate overloads build the layout and pass its
 * root to bind. bind searches beneath that root for each required view and throws a
 * NullPointerException naming the first id it cannot find. The root RelativeLayout itself is
 * exposed as main.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivitySuccessJobApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView txtViewMsg;

  /**
   * The constructor is private, so an instance only exists after bind has found every required
   * view.
   */
  private ActivitySuccessJobApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button continueButton, @NonNull RelativeLayout main, @NonNull ImageView successIcon,
      @NonNull TextView txtViewMsg) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.main = main;
    this.successIcon = successIcon;
    this.txtViewMsg = txtViewMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessJobApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessJobApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater take the root's layout params from it.
    // Attaching, when asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_success_job_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessJobApplyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and id is set before each one. If success_icon is missing, id
    // still holds R.id.success_icon when the block is left, and the message below names it.
    missingId: {
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // This throws ClassCastException when the given root is not a RelativeLayout, before the
      // remaining lookups run.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.success_icon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.txtViewMsg;
      TextView txtViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMsg == null) {
        break missingId;
      }

      return new ActivitySuccessJobApplyBinding((RelativeLayout) rootView, continueButton, main,
          successIcon, txtViewMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
