/*
 * Wraps the inflated toolbar_cv_process layout and exposes nine children: a progress bar, two
 * image views, an inner LinearLayout and five text views. inflate builds the tree and passes the
 * root to bind. bind resolves each child by id in a fixed order and constructs the binding only
 * once all nine are found. If one is missing, it throws a NullPointerException naming that id.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ToolbarCvProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar activeProgress;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView profileimage;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtProcessCount;

  @NonNull
  public final TextView txtPrompt;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final TextView txtViewTitle;

  private ToolbarCvProcessBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar activeProgress, @NonNull ImageView imgBack,
      @NonNull LinearLayout layout, @NonNull ImageView profileimage, @NonNull TextView txtNote,
      @NonNull TextView txtProcessCount, @NonNull TextView txtPrompt, @NonNull TextView txtTip,
      @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.activeProgress = activeProgress;
    this.imgBack = imgBack;
    this.layout = layout;
    this.profileimage = profileimage;
    this.txtNote = txtNote;
    this.txtProcessCount = txtProcessCount;
    this.txtPrompt = txtPrompt;
    this.txtTip = txtTip;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCvProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCvProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is done after inflation and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar_cv_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCvProcessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Nine lookups run in sequence. If txt_tip were missing, the first seven would succeed, id
    // would be left at txt_tip, and txtViewTitle would not be searched.
    missingId: {
      id = R.id.activeProgress;
      ProgressBar activeProgress = ViewBindings.findChildViewById(rootView, id);
      if (activeProgress == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // R.id.layout is also used by the transaction history layout. Each bind searches only below
      // its own root, so the shared id does not cross layouts.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.profileimage;
      ImageView profileimage = ViewBindings.findChildViewById(rootView, id);
      if (profileimage == null) {
        break missingId;
      }

      id = R.id.txt_note;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      // The same txt_processCount id is read by the toolbar2 binding. Here too it becomes the
      // field txtProcessCount.
      id = R.id.txt_processCount;
      TextView txtProcessCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessCount == null) {
        break missingId;
      }

      id = R.id.txt_Prompt;
      TextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtPrompt == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, separate from the inner layout field.
      return new ToolbarCvProcessBinding((LinearLayout) rootView, activeProgress, imgBack, layout,
          profileimage, txtNote, txtProcessCount, txtPrompt, txtTip, txtViewTitle);
    }
    // Reports the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
