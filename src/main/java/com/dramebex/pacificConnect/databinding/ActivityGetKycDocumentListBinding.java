/*
 * Holds the views of a layout with a RelativeLayout root as typed final fields, so callers need
 * not look them up again. Both inflate overloads lead into bind, which looks up twelve views by ID
 * in a fixed order and takes the root itself as mainGetKycDocumentListActivity. If a view is
 * missing, bind throws a NullPointerException naming the first missing ID; otherwise it builds the
 * instance. The fields include two third-party widget types, a MaterialButton and a
 * CircularProgressBar, so those libraries must be on the classpath for both the layout and this
 * class.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dramebex.pacificConnect.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ActivityGetKycDocumentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButtonKyc;

  @NonNull
  public final MaterialButton btnback;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final RecyclerView getkycdoclistrecyclerview;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final TextView kycVerified;

  @NonNull
  public final RelativeLayout mainGetKycDocumentListActivity;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RelativeLayout rlProgressBar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityGetKycDocumentListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButtonKyc, @NonNull MaterialButton btnback,
      @NonNull CircularProgressBar circularProgressBar,
      @NonNull RecyclerView getkycdoclistrecyclerview, @NonNull TextView helpTextView,
      @NonNull TextView kycVerified, @NonNull RelativeLayout mainGetKycDocumentListActivity,
      @NonNull TextView noteTextView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressContainer, @NonNull TextView progressText,
      @NonNull RelativeLayout rlProgressBar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backButtonKyc = backButtonKyc;
    this.btnback = btnback;
    this.circularProgressBar = circularProgressBar;
    this.getkycdoclistrecyclerview = getkycdoclistrecyclerview;
    this.helpTextView = helpTextView;
    this.kycVerified = kycVerified;
    this.mainGetKycDocumentListActivity = mainGetKycDocumentListActivity;
    this.noteTextView = noteTextView;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.progressText = progressText;
    this.rlProgressBar = rlProgressBar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetKycDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetKycDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, with attaching done by hand below. When
    // attachToParent is true the parent must therefore be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_get_kyc_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetKycDocumentListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still holds the ID that failed.
      // With twelve lookups in this order, only the first missing view is reported, even if
      // several are absent.
      id = R.id.back_Button_kyc;
      ImageView backButtonKyc = ViewBindings.findChildViewById(rootView, id);
      if (backButtonKyc == null) {
        break missingId;
      }

      id = R.id.btnback;
      // findChildViewById returns a generic type, so the cast to MaterialButton happens at this
      // assignment. A view of another class with this ID throws a ClassCastException here instead
      // of the missing-view message.
      MaterialButton btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      // Like btnback, the implicit cast to the third-party CircularProgressBar type happens here,
      // so a mismatched view class fails with a ClassCastException.
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.getkycdoclistrecyclerview;
      RecyclerView getkycdoclistrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (getkycdoclistrecyclerview == null) {
        break missingId;
      }

      id = R.id.helpTextView;
      TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      id = R.id.kycVerified;
      TextView kycVerified = ViewBindings.findChildViewById(rootView, id);
      if (kycVerified == null) {
        break missingId;
      }

      // Taken from the root, because findChildViewById searches only below it. The cast runs after
      // the first six lookups succeed, so a root that is not a RelativeLayout fails here with a
      // ClassCastException.
      RelativeLayout mainGetKycDocumentListActivity = (RelativeLayout) rootView;

      id = R.id.noteTextView;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rlProgressBar;
      RelativeLayout rlProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView for getRoot and as mainGetKycDocumentListActivity.
      return new ActivityGetKycDocumentListBinding((RelativeLayout) rootView, backButtonKyc, btnback,
          circularProgressBar, getkycdoclistrecyclerview, helpTextView, kycVerified,
          mainGetKycDocumentListActivity, noteTextView, progressBar, progressContainer, progressText,
          rlProgressBar, toolbarTitle);
    }
    // Reached only through a break, so id names the missing view; its numeric value becomes a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
