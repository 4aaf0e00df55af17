/*
 * Binds the activity_upgrade layout: a RecyclerView, an inner container and three text views, with
 * the root LinearLayout exposed as main. Both inflate overloads end in bind. bind looks up each
 * child beneath the root in a fixed order and throws a NullPointerException carrying the resource
 * name of the first one not found.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView getSubscriptionRCV;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvCurrentPlan;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvValidTill;

  /**
   * The constructor is private and is reached only from bind after all lookups succeed.
   */
  private ActivityUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView getSubscriptionRCV, @NonNull LinearLayout layout,
      @NonNull LinearLayout main, @NonNull TextView tvCurrentPlan, @NonNull TextView tvStatus,
      @NonNull TextView tvValidTill) {
    this.rootView = rootView;
    this.getSubscriptionRCV = getSubscriptionRCV;
    this.layout = layout;
    this.main = main;
    this.tvCurrentPlan = tvCurrentPlan;
    this.tvStatus = tvStatus;
    this.tvValidTill = tvValidTill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params during inflation. Attaching is done separately
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The order is getSubscriptionRCV, layout, root cast, tvCurrentPlan, tvStatus, tvValidTill. id
    // is overwritten before each lookup, so after a break it names the view that failed.
    missingId: {
      id = R.id.getSubscriptionRCV;
      RecyclerView getSubscriptionRCV = ViewBindings.findChildViewById(rootView, id);
      if (getSubscriptionRCV == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // This raises ClassCastException for a root that is not a LinearLayout, but only after the
      // first two lookups have succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tvCurrentPlan;
      TextView tvCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlan == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvValidTill;
      TextView tvValidTill = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTill == null) {
        break missingId;
      }

      return new ActivityUpgradeBinding((LinearLayout) rootView, getSubscriptionRCV, layout, main,
          tvCurrentPlan, tvStatus, tvValidTill);
    }
    // This resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
