/*
 * Gives typed access to three clickable-looking containers, an image and a text view of the
 * activity_success_screen layout, with the root LinearLayout exposed as main. The inflate
 * overloads create the layout and delegate to bind. bind looks up each child by id beneath the
 * root, in a fixed order, and stops at the first one that is absent. It reports that one by
 * resource name in a NullPointerException.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivitySuccessScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final LinearLayout continueIcon;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView rightIconGif;

  @NonNull
  public final TextView screenText;

  @NonNull
  public final LinearLayout viewOrder;

  /**
   * The constructor is private, so instances come only from bind once all five children and the
   * root are in hand.
   */
  private ActivitySuccessScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeBtn, @NonNull LinearLayout continueIcon,
      @NonNull LinearLayout main, @NonNull ImageView rightIconGif, @NonNull TextView screenText,
      @NonNull LinearLayout viewOrder) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.continueIcon = continueIcon;
    this.main = main;
    this.rightIconGif = rightIconGif;
    this.screenText = screenText;
    this.viewOrder = viewOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. When attachToParent is true, the
    // root is added to the parent afterwards, so that parent must not be null.
    View root = inflater.inflate(R.layout.activity_success_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessScreenBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The order is close_btn, continue_icon, then the root cast, then right_icon_gif, screenText
    // and view_order. A layout lacking both continue_icon and view_order reports only
    // continue_icon, because the first null ends the block.
    missingId: {
      id = R.id.close_btn;
      LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.continue_icon;
      LinearLayout continueIcon = ViewBindings.findChildViewById(rootView, id);
      if (continueIcon == null) {
        break missingId;
      }

      // This cast runs after two lookups, so a missing close_btn is reported before a root of the
      // wrong type raises ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.right_icon_gif;
      ImageView rightIconGif = ViewBindings.findChildViewById(rootView, id);
      if (rightIconGif == null) {
        break missingId;
      }

      id = R.id.screenText;
      TextView screenText = ViewBindings.findChildViewById(rootView, id);
      if (screenText == null) {
        break missingId;
      }

      id = R.id.view_order;
      LinearLayout viewOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewOrder == null) {
        break missingId;
      }

      return new ActivitySuccessScreenBinding((LinearLayout) rootView, closeBtn, continueIcon, main,
          rightIconGif, screenText, viewOrder);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // as a layout name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
