/*
 * Binds the getjobvacanylist_item_list layout, whose root is a CardView, to seven child views
 * found by ID, plus the root exposed again as cardView. inflate builds the tree and passes its
 * root to bind. bind finds each child in a fixed order and stops at the first missing one to throw
 * with its resource name. Otherwise it returns a binding whose fields all refer into that one
 * tree.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class GetjobvacanylistItemListBinding implements ViewBinding {
  /**
   * rootView and cardView hold the same CardView object: getRoot returns it through this private
   * field, and cardView exposes it publicly.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView applicationCount;

  /**
   * Not a child view: bind assigns the root here, so it refers to the same view getRoot returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView jobPosition;

  @NonNull
  public final TextView jobStatus;

  @NonNull
  public final TextView jobStatusTitle;

  @NonNull
  public final Button updateStatus;

  @NonNull
  public final Button viewApplication;

  @NonNull
  public final TextView visitCount;

  /**
   * Fields are assigned in parameter order. The root arrives twice, as rootView and as cardView.
   */
  private GetjobvacanylistItemListBinding(@NonNull CardView rootView,
      @NonNull TextView applicationCount, @NonNull CardView cardView, @NonNull TextView jobPosition,
      @NonNull TextView jobStatus, @NonNull TextView jobStatusTitle, @NonNull Button updateStatus,
      @NonNull Button viewApplication, @NonNull TextView visitCount) {
    this.rootView = rootView;
    this.applicationCount = applicationCount;
    this.cardView = cardView;
    this.jobPosition = jobPosition;
    this.jobStatus = jobStatus;
    this.jobStatusTitle = jobStatusTitle;
    this.updateStatus = updateStatus;
    this.viewApplication = viewApplication;
    this.visitCount = visitCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GetjobvacanylistItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetjobvacanylistItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. It is attached below if asked, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.getjobvacanylist_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetjobvacanylistItemListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The order matters for the report. With application_count present but job_position missing,
      // id is R.id.job_position at the break, and the message names it even if later views are
      // also missing.
      id = R.id.application_count;
      TextView applicationCount = ViewBindings.findChildViewById(rootView, id);
      if (applicationCount == null) {
        break missingId;
      }

      // The cardView field is the root itself, so there is no lookup or null check and id is left
      // unchanged. If the root is not a CardView, this cast throws a ClassCastException before the
      // remaining five lookups run.
      CardView cardView = (CardView) rootView;

      id = R.id.job_position;
      TextView jobPosition = ViewBindings.findChildViewById(rootView, id);
      if (jobPosition == null) {
        break missingId;
      }

      id = R.id.job_status;
      TextView jobStatus = ViewBindings.findChildViewById(rootView, id);
      if (jobStatus == null) {
        break missingId;
      }

      // job_status and job_status_Title are separate IDs bound to separate TextViews.
      id = R.id.job_status_Title;
      TextView jobStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobStatusTitle == null) {
        break missingId;
      }

      id = R.id.update_status;
      Button updateStatus = ViewBindings.findChildViewById(rootView, id);
      if (updateStatus == null) {
        break missingId;
      }

      id = R.id.view_application;
      Button viewApplication = ViewBindings.findChildViewById(rootView, id);
      if (viewApplication == null) {
        break missingId;
      }

      id = R.id.visit_count;
      TextView visitCount = ViewBindings.findChildViewById(rootView, id);
      if (visitCount == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cardView, so both fields point at
      // one object.
      return new GetjobvacanylistItemListBinding((CardView) rootView, applicationCount, cardView,
          jobPosition, jobStatus, jobStatusTitle, updateStatus, viewApplication, visitCount);
    }
    // Reached only through a break. id names the first failed lookup, and getResourceName turns it
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
