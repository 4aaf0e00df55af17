/*
 * Binds the activity_interview_notice layout, a RelativeLayout tree of three buttons, a card, a
 * round logo image, a back image, three linear layouts, a progress bar and nine text views.
 * inflate builds the tree and hands its root to bind, which resolves nineteen child ids one by one
 * in a fixed order. When every lookup succeeds, bind builds the holder with the root doubling as
 * main; otherwise it throws naming the first id that had no view. Fields are final and set once,
 * so the holder always reflects the tree it was bound from.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dramebex.pacificConnect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityInterviewNoticeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnViewjob;

  @NonNull
  public final MaterialButton btncall;

  @NonNull
  public final MaterialButton btnmessage;

  @NonNull
  public final CardView cardViewClick;

  @NonNull
  public final CircleImageView companyLogo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutintDate;

  @NonNull
  public final LinearLayout layoutintType;

  /**
   * Same object as rootView; bind takes it by a cast, so no child is looked up for it.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvintAddress;

  @NonNull
  public final TextView tvintContact;

  @NonNull
  public final TextView tvintDate;

  @NonNull
  public final TextView tvintType;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtViewTitle;

  @NonNull
  public final TextView txtcompanyName;

  @NonNull
  public final TextView txtjobPosition;

  /**
   * Takes twenty-one references, nine of them TextViews. Same-typed parameters can be swapped
   * without a compile error, so their order must stay aligned with the call in bind.
   */
  private ActivityInterviewNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnViewjob, @NonNull MaterialButton btncall,
      @NonNull MaterialButton btnmessage, @NonNull CardView cardViewClick,
      @NonNull CircleImageView companyLogo, @NonNull ImageView imgBack,
      @NonNull LinearLayout layout, @NonNull LinearLayout layoutintDate,
      @NonNull LinearLayout layoutintType, @NonNull RelativeLayout main,
      @NonNull ProgressBar progressBar, @NonNull TextView tvStatus, @NonNull TextView tvintAddress,
      @NonNull TextView tvintContact, @NonNull TextView tvintDate, @NonNull TextView tvintType,
      @NonNull TextView txtDate, @NonNull TextView txtViewTitle, @NonNull TextView txtcompanyName,
      @NonNull TextView txtjobPosition) {
    this.rootView = rootView;
    this.btnViewjob = btnViewjob;
    this.btncall = btncall;
    this.btnmessage = btnmessage;
    this.cardViewClick = cardViewClick;
    this.companyLogo = companyLogo;
    this.imgBack = imgBack;
    this.layout = layout;
    this.layoutintDate = layoutintDate;
    this.layoutintType = layoutintType;
    this.main = main;
    this.progressBar = progressBar;
    this.tvStatus = tvStatus;
    this.tvintAddress = tvintAddress;
    this.tvintContact = tvintContact;
    this.tvintDate = tvintDate;
    this.tvintType = tvintType;
    this.txtDate = txtDate;
    this.txtViewTitle = txtViewTitle;
    this.txtcompanyName = txtcompanyName;
    this.txtjobPosition = txtjobPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityInterviewNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterviewNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs. parent only
    // contributes layout parameters until addView below, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_interview_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here, after the root has already joined parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout or the casts throw ClassCastException; the lookups run under
   * rootView and stop at the first failure.
   */
  @NonNull
  public static ActivityInterviewNoticeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnViewjob;
      MaterialButton btnViewjob = ViewBindings.findChildViewById(rootView, id);
      if (btnViewjob == null) {
        break missingId;
      }

      id = R.id.btncall;
      MaterialButton btncall = ViewBindings.findChildViewById(rootView, id);
      if (btncall == null) {
        break missingId;
      }

      id = R.id.btnmessage;
      MaterialButton btnmessage = ViewBindings.findChildViewById(rootView, id);
      if (btnmessage == null) {
        break missingId;
      }

      id = R.id.cardViewClick;
      CardView cardViewClick = ViewBindings.findChildViewById(rootView, id);
      if (cardViewClick == null) {
        break missingId;
      }

      id = R.id.company_logo;
      // The generic lookup casts on assignment, so a view under company_logo that is not a
      // CircleImageView throws ClassCastException rather than breaking out.
      CircleImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutintDate;
      LinearLayout layoutintDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutintDate == null) {
        break missingId;
      }

      id = R.id.layoutintType;
      LinearLayout layoutintType = ViewBindings.findChildViewById(rootView, id);
      if (layoutintType == null) {
        break missingId;
      }

      // Cannot break out, since main needs no lookup; the remaining ten ids are checked after it.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvintAddress;
      TextView tvintAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvintAddress == null) {
        break missingId;
      }

      id = R.id.tvintContact;
      TextView tvintContact = ViewBindings.findChildViewById(rootView, id);
      if (tvintContact == null) {
        break missingId;
      }

      id = R.id.tvintDate;
      TextView tvintDate = ViewBindings.findChildViewById(rootView, id);
      if (tvintDate == null) {
        break missingId;
      }

      id = R.id.tvintType;
      TextView tvintType = ViewBindings.findChildViewById(rootView, id);
      if (tvintType == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // Field names drop the underscores of the ids, so txtcompany_name fills txtcompanyName and
      // txtjob_position fills txtjobPosition; search by id when tracing a view.
      id = R.id.txtcompany_name;
      TextView txtcompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtcompanyName == null) {
        break missingId;
      }

      id = R.id.txtjob_position;
      TextView txtjobPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtjobPosition == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the arguments follow the
      // constructor's parameter order exactly.
      return new ActivityInterviewNoticeBinding((RelativeLayout) rootView, btnViewjob, btncall,
          btnmessage, cardViewClick, companyLogo, imgBack, layout, layoutintDate, layoutintType,
          main, progressBar, tvStatus, tvintAddress, tvintContact, tvintDate, tvintType, txtDate,
          txtViewTitle, txtcompanyName, txtjobPosition);
    }
    // Example: with progressBar and tvStatus both absent, the nine lookups before main succeed,
    // the block breaks at progressBar, and the message names progressBar, not tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
