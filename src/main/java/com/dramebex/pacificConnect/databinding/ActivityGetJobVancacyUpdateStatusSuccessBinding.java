/*
 * Holds the views of a layout with a RelativeLayout root as typed final fields, so callers need
 * not look them up again. Both inflate overloads lead into bind, which looks up five views by ID
 * in a fixed order. If one is missing it throws a NullPointerException naming the first missing
 * ID; otherwise it builds the instance. The root is exposed both through getRoot and as main, so
 * the two refer to one object.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivityGetJobVancacyUpdateStatusSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar progressBarUpdatestatus;

  @NonNull
  public final RelativeLayout rlProgressBar;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView txtViewMsg;

  private ActivityGetJobVancacyUpdateStatusSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button continueButton, @NonNull RelativeLayout main,
      @NonNull ProgressBar progressBarUpdatestatus, @NonNull RelativeLayout rlProgressBar,
      @NonNull ImageView successIcon, @NonNull TextView txtViewMsg) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.main = main;
    this.progressBarUpdatestatus = progressBarUpdatestatus;
    this.rlProgressBar = rlProgressBar;
    this.successIcon = successIcon;
    this.txtViewMsg = txtViewMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetJobVancacyUpdateStatusSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetJobVancacyUpdateStatusSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, with attaching done by hand below. When
    // attachToParent is true the parent must therefore be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_get_job_vancacy_update_status_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetJobVancacyUpdateStatusSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still holds the ID that failed.
      // Because the lookups run in this order, only the first missing view is reported.
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Taken from the root directly, because findChildViewById searches only below the root. A
      // root that is not a RelativeLayout fails here with a ClassCastException, before the later
      // lookups run.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progressBarUpdatestatus;
      ProgressBar progressBarUpdatestatus = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUpdatestatus == null) {
        break missingId;
      }

      id = R.id.rlProgressBar;
      RelativeLayout rlProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressBar == null) {
        break missingId;
      }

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

      // The root is passed twice, once as rootView for getRoot and once as main.
      return new ActivityGetJobVancacyUpdateStatusSuccessBinding((RelativeLayout) rootView,
          continueButton, main, progressBarUpdatestatus, rlProgressBar, successIcon, txtViewMsg);
    }
    // Reached only through a break, so id names the missing view; its numeric value becomes a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
