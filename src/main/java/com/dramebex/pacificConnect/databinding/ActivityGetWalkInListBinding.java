/*
 * Holds the views of a layout with a RelativeLayout root as typed final fields, so callers need
 * not look them up again. Both inflate overloads lead into bind, which looks up six views by ID in
 * a fixed order. If one is missing it throws a NullPointerException naming the first missing ID;
 * otherwise it builds the instance. Here main is a LinearLayout found by ID somewhere below the
 * root, so main and getRoot are different views.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivityGetWalkInListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBackgetwalk;

  @NonNull
  public final RecyclerView getWalkinrecyclerViewResponses;

  @NonNull
  public final RecyclerView jobStatusRecyclerView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlProgressBar;

  private ActivityGetWalkInListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBackgetwalk,
      @NonNull RecyclerView getWalkinrecyclerViewResponses,
      @NonNull RecyclerView jobStatusRecyclerView, @NonNull LinearLayout main,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlProgressBar) {
    this.rootView = rootView;
    this.btnBackgetwalk = btnBackgetwalk;
    this.getWalkinrecyclerViewResponses = getWalkinrecyclerViewResponses;
    this.jobStatusRecyclerView = jobStatusRecyclerView;
    this.main = main;
    this.progressBar = progressBar;
    this.rlProgressBar = rlProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetWalkInListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetWalkInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, with attaching done by hand below. When
    // attachToParent is true the parent must therefore be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_get_walk_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetWalkInListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still holds the ID that failed.
      // Because the lookups run in this order, only the first missing view is reported.
      id = R.id.btnBackgetwalk;
      ImageButton btnBackgetwalk = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgetwalk == null) {
        break missingId;
      }

      id = R.id.getWalkinrecyclerViewResponses;
      RecyclerView getWalkinrecyclerViewResponses = ViewBindings.findChildViewById(rootView, id);
      if (getWalkinrecyclerViewResponses == null) {
        break missingId;
      }

      id = R.id.jobStatusRecyclerView;
      RecyclerView jobStatusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jobStatusRecyclerView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so a root that itself carries this ID
      // would not match and bind would throw.
      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlProgressBar;
      RelativeLayout rlProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressBar == null) {
        break missingId;
      }

      // The cast runs only after all six lookups pass; a root of another type then fails with a
      // ClassCastException rather than the missing-view message.
      return new ActivityGetWalkInListBinding((RelativeLayout) rootView, btnBackgetwalk,
          getWalkinrecyclerViewResponses, jobStatusRecyclerView, main, progressBar,
          rlProgressBar);
    }
    // Reached only through a break, so id names the missing view; its numeric value is turned into
    // a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
