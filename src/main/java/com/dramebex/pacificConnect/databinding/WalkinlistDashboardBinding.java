/*
 * Binds the walkinlist_dashboard item to twenty-one public fields. Its root is a CardView holding
 * a company logo, job title and status texts, several counters and three buttons. Views are
 * produced by inflate, which always routes through bind, or by calling bind on an existing root.
 * bind looks up every child by ID in a fixed order and constructs the binding only once all
 * lookups succeed. Otherwise it throws a NullPointerException carrying the resource name of the
 * first absent view.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class WalkinlistDashboardBinding implements ViewBinding {
  /**
   * Root of the layout; the same object is also exposed publicly as cardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout LayoutActivePlan;

  @NonNull
  public final TextView applicationCount;

  @NonNull
  public final TextView callCount;

  /**
   * Not found by a child lookup: it holds the root CardView, so cardView and getRoot() return the
   * same instance.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView chatCount;

  /**
   * Typed as the hdodenhof CircleImageView, so the view at imgCompanyLogo must be that class for
   * bind's assignment to succeed.
   */
  @NonNull
  public final CircleImageView imgCompanyLogo;

  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final TextView jobPosition;

  @NonNull
  public final TextView jobStatus;

  @NonNull
  public final TextView jobStatusDate;

  @NonNull
  public final TextView jobStatusTitle;

  @NonNull
  public final TextView locationCount;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final LinearLayout loclayout;

  @NonNull
  public final ImageView shineOverlay;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView txtoptions;

  @NonNull
  public final Button updateStatus;

  @NonNull
  public final Button viewApplication;

  @NonNull
  public final Button viewJob;

  @NonNull
  public final TextView visitCount;

  /**
   * Parameter order must match the argument order in bind's final return; many arguments share the
   * TextView type, so a swap would still compile but would wire the wrong views to fields.
   */
  private WalkinlistDashboardBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout LayoutActivePlan, @NonNull TextView applicationCount,
      @NonNull TextView callCount, @NonNull CardView cardView, @NonNull TextView chatCount,
      @NonNull CircleImageView imgCompanyLogo, @NonNull FrameLayout imgContainer,
      @NonNull TextView jobPosition, @NonNull TextView jobStatus, @NonNull TextView jobStatusDate,
      @NonNull TextView jobStatusTitle, @NonNull TextView locationCount,
      @NonNull TextView locationLabel, @NonNull LinearLayout loclayout,
      @NonNull ImageView shineOverlay, @NonNull TextView tvMember, @NonNull TextView txtoptions,
      @NonNull Button updateStatus, @NonNull Button viewApplication, @NonNull Button viewJob,
      @NonNull TextView visitCount) {
    this.rootView = rootView;
    this.LayoutActivePlan = LayoutActivePlan;
    this.applicationCount = applicationCount;
    this.callCount = callCount;
    this.cardView = cardView;
    this.chatCount = chatCount;
    this.imgCompanyLogo = imgCompanyLogo;
    this.imgContainer = imgContainer;
    this.jobPosition = jobPosition;
    this.jobStatus = jobStatus;
    this.jobStatusDate = jobStatusDate;
    this.jobStatusTitle = jobStatusTitle;
    this.locationCount = locationCount;
    this.locationLabel = locationLabel;
    this.loclayout = loclayout;
    this.shineOverlay = shineOverlay;
    this.tvMember = tvMember;
    this.txtoptions = txtoptions;
    this.updateStatus = updateStatus;
    this.viewApplication = viewApplication;
    this.viewJob = viewJob;
    this.visitCount = visitCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkinlistDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkinlistDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the CardView root itself, while a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.walkinlist_dashboard, parent, false);
    if (attachToParent) {
      // parent is touched only when attachToParent is true, so the one-argument inflate, which
      // passes null and false, never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkinlistDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first and breaks on null, so after the block id identifies the first
    // failed lookup. The order matters for diagnosis: if both job_status and visit_count were
    // missing, only job_status would be reported.
    missingId: {
      id = R.id.LayoutActivePlan;
      RelativeLayout LayoutActivePlan = ViewBindings.findChildViewById(rootView, id);
      if (LayoutActivePlan == null) {
        break missingId;
      }

      id = R.id.application_count;
      TextView applicationCount = ViewBindings.findChildViewById(rootView, id);
      if (applicationCount == null) {
        break missingId;
      }

      id = R.id.call_count;
      TextView callCount = ViewBindings.findChildViewById(rootView, id);
      if (callCount == null) {
        break missingId;
      }

      // The root itself serves as cardView, so no ID is searched and no break can happen here; the
      // cast throws ClassCastException if the layout root is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.chat_count;
      TextView chatCount = ViewBindings.findChildViewById(rootView, id);
      if (chatCount == null) {
        break missingId;
      }

      id = R.id.imgCompanyLogo;
      // The lookup's generic return type is inferred from the assignment, so a view of another
      // class at this ID throws ClassCastException here rather than breaking out of the block.
      CircleImageView imgCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      id = R.id.img_container;
      FrameLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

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

      id = R.id.job_status_Date;
      TextView jobStatusDate = ViewBindings.findChildViewById(rootView, id);
      if (jobStatusDate == null) {
        break missingId;
      }

      id = R.id.job_status_Title;
      TextView jobStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobStatusTitle == null) {
        break missingId;
      }

      id = R.id.location_count;
      TextView locationCount = ViewBindings.findChildViewById(rootView, id);
      if (locationCount == null) {
        break missingId;
      }

      id = R.id.location_label;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.loclayout;
      LinearLayout loclayout = ViewBindings.findChildViewById(rootView, id);
      if (loclayout == null) {
        break missingId;
      }

      id = R.id.shine_overlay;
      ImageView shineOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shineOverlay == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.txtoptions;
      TextView txtoptions = ViewBindings.findChildViewById(rootView, id);
      if (txtoptions == null) {
        break missingId;
      }

      id = R.id.update_status;
      // Looked up as android.widget.Button, so any Button subclass at these IDs also satisfies the
      // assignment.
      Button updateStatus = ViewBindings.findChildViewById(rootView, id);
      if (updateStatus == null) {
        break missingId;
      }

      id = R.id.view_application;
      Button viewApplication = ViewBindings.findChildViewById(rootView, id);
      if (viewApplication == null) {
        break missingId;
      }

      id = R.id.view_job;
      Button viewJob = ViewBindings.findChildViewById(rootView, id);
      if (viewJob == null) {
        break missingId;
      }

      id = R.id.visit_count;
      TextView visitCount = ViewBindings.findChildViewById(rootView, id);
      if (visitCount == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return non-null, so every field of the new binding
      // is set.
      return new WalkinlistDashboardBinding((CardView) rootView, LayoutActivePlan,
          applicationCount, callCount, cardView, chatCount, imgCompanyLogo, imgContainer,
          jobPosition, jobStatus, jobStatusDate, jobStatusTitle, locationCount, locationLabel,
          loclayout, shineOverlay, tvMember, txtoptions, updateStatus, viewApplication, viewJob,
          visitCount);
    }
    // getResourceName turns the saved int into a readable name, the package followed by a form
    // such as :id/job_status, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
