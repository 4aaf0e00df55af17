/*
 * Binds the activity_update_status_success layout: a Material continue button, a progress bar with
 * its own container, a success icon and a message text, with the root RelativeLayout doubling as
 * main. inflate creates the layout and hands it to bind. bind resolves each view by id beneath the
 * root and throws a NullPointerException naming the first id that is absent.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dramebex.pacificConnect.R;

public final class ActivityUpdateStatusSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final RelativeLayout main;

  /**
   * This is found by its own id anywhere beneath the root, so bind does not rely on it sitting
   * inside rlProgressBar.
   */
  @NonNull
  public final ProgressBar progressBarUpdatestatus;

  @NonNull
  public final RelativeLayout rlProgressBar;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView txtViewMsg;

  /**
   * The constructor is private, so every field is non-null whenever a binding exists.
   */
  private ActivityUpdateStatusSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull RelativeLayout main,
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
  public static ActivityUpdateStatusSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateStatusSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens afterwards when requested, and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_status_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateStatusSuccessBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The lookup order is continue_button, root cast, progressBarUpdatestatus, rlProgressBar,
    // success_icon, txtViewMsg. For example, if only rlProgressBar is absent, id holds
    // R.id.rlProgressBar at the break.
    missingId: {
      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a RelativeLayout. It runs after the
      // button is found, so a missing button is reported first.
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

      return new ActivityUpdateStatusSuccessBinding((RelativeLayout) rootView, continueButton, main,
          progressBarUpdatestatus, rlProgressBar, successIcon, txtViewMsg);
    }
    // The id left by the break is resolved to its resource name, so the message names the view
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
