/*
 * Binds the getwalkinlist_item_list layout, whose root is a CardView, to twenty child views found
 * by ID, plus the root exposed again as cardView. inflate builds the tree and hands its root to
 * bind, which walks the IDs in a fixed order. The first ID that yields no view ends the walk and
 * becomes a NullPointerException naming it. Only when all are found does bind build a binding,
 * whose fields then refer into that single tree and never change.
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

public final class GetwalkinlistItemListBinding implements ViewBinding {
  /**
   * Same object as the public cardView field. It is kept private here and returned with its
   * CardView type by getRoot.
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
   * The root itself rather than a child: bind assigns it without a lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView chatCount;

  /**
   * Typed as CircleImageView from the circleimageview library, so the element with this ID must be
   * that class. Any other view class there fails the assignment in bind with a ClassCastException.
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

  /**
   * A plain ImageView. Any ImageView subclass with this ID satisfies the lookup.
   */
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
   * Takes the root and then twenty-one views in the same order as the field declarations. The root
   * appears again as the cardView argument.
   */
  private GetwalkinlistItemListBinding(@NonNull CardView rootView,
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
    // Returns the private root, the same instance as cardView.
    return rootView;
  }

  @NonNull
  public static GetwalkinlistItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetwalkinlistItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here. attachToParent true then adds the root by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.getwalkinlist_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetwalkinlistItemListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Example: with the first three found but chat_count missing, id is R.id.chat_count at the
      // break. The cardView step between them never touches id, so the message can never name it.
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

      // If the root is not a CardView, this cast throws a ClassCastException after three lookups
      // and before the other seventeen.
      CardView cardView = (CardView) rootView;

      id = R.id.chat_count;
      TextView chatCount = ViewBindings.findChildViewById(rootView, id);
      if (chatCount == null) {
        break missingId;
      }

      // The lookup's result is cast to CircleImageView on assignment, so a view of another class
      // here throws rather than breaking to the missing-ID report.
      id = R.id.imgCompanyLogo;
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

      // job_status, job_status_Date and job_status_Title are three separate IDs, each bound to its
      // own TextView.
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

      // A TextView despite any other use in the layout, so the element with this ID must be a
      // TextView or a subclass.
      id = R.id.txtoptions;
      TextView txtoptions = ViewBindings.findChildViewById(rootView, id);
      if (txtoptions == null) {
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

      // Only reached with all twenty lookups non-null. rootView is passed twice, as the root and
      // as cardView.
      return new GetwalkinlistItemListBinding((CardView) rootView, LayoutActivePlan,
          applicationCount, callCount, cardView, chatCount, imgCompanyLogo, imgContainer,
          jobPosition, jobStatus, jobStatusDate, jobStatusTitle, locationCount, locationLabel,
          loclayout, shineOverlay, tvMember, txtoptions, updateStatus, viewApplication, viewJob,
          visitCount);
    }
    // id holds the first lookup that failed, and getResourceName turns it into a full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
