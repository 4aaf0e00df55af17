/*
 * Wraps the inflated toolbar layout and gives typed access to seven children: two text views, an
 * image button, two AppCompatImageView icons and two RelativeLayout containers. inflate builds the
 * tree from R.layout.toolbar and hands it to bind. bind resolves the children in a fixed order and
 * builds the binding only when every one exists; otherwise it throws, naming the first id not
 * found. getRoot returns the ConstraintLayout root.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final TextView countTvLayout;

  @NonNull
  public final ImageButton imageBtnLayout;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgLogout;

  @NonNull
  public final RelativeLayout layNotification;

  @NonNull
  public final RelativeLayout relativeLayout;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView activityName,
      @NonNull TextView countTvLayout, @NonNull ImageButton imageBtnLayout,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgLogout,
      @NonNull RelativeLayout layNotification, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.activityName = activityName;
    this.countTvLayout = countTvLayout;
    this.imageBtnLayout = imageBtnLayout;
    this.imgBack = imgBack;
    this.imgLogout = imgLogout;
    this.layNotification = layNotification;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params without attaching; the manual addView below needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each step writes id before searching, so after a break id still holds the view that was not
    // found. For example, a layout lacking img_logout passes the first four checks, then reports
    // img_logout.
    missingId: {
      id = R.id.activity_name;
      TextView activityName = ViewBindings.findChildViewById(rootView, id);
      if (activityName == null) {
        break missingId;
      }

      id = R.id.count_tv_layout;
      TextView countTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (countTvLayout == null) {
        break missingId;
      }

      // The id image_btn_layout maps to the field imageBtnLayout. Ids with underscores become
      // camel-case fields in this class.
      id = R.id.image_btn_layout;
      ImageButton imageBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_logout;
      AppCompatImageView imgLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgLogout == null) {
        break missingId;
      }

      // lay_notification and relativeLayout are both RelativeLayout. A view with either id but
      // another type would not match the declared field type.
      id = R.id.lay_notification;
      RelativeLayout layNotification = ViewBindings.findChildViewById(rootView, id);
      if (layNotification == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Cast requires the toolbar root to be a ConstraintLayout.
      return new ToolbarBinding((ConstraintLayout) rootView, activityName, countTvLayout,
          imageBtnLayout, imgBack, imgLogout, layNotification, relativeLayout);
    }
    // Builds the message from the resource name of whichever id the loop stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
