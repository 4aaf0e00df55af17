/*
 * Holds typed references to the views of the standard-jobs detail screen, which holds a
 * RecyclerView, a progress bar, an empty-state block and a floating filter button. inflate builds
 * the activity_view_detail_standard_jobs layout and passes its root to bind. bind resolves ten ids
 * in a fixed order and throws NullPointerException for the first one that is absent, so a returned
 * object always has every field set. The main field and getRoot both give the root RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dramebex.pacificConnect.R;

public final class ActivityViewDetailStandardJobsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layout;

  /**
   * The same object as rootView; bind takes it by casting the root rather than by looking up an
   * id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvViewallJobs;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtViewTitle;

  /**
   * Holds an ExtendedFloatingActionButton, not a TextView, so callers must use that class's API.
   */
  @NonNull
  public final ExtendedFloatingActionButton txtfilter;

  /**
   * Called only from bind once all ten lookups have passed. The argument order must match that
   * call, because there are three ImageView, two LinearLayout and two TextView parameters, and a
   * swap would compile but bind the wrong view.
   */
  private ActivityViewDetailStandardJobsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull ImageView imageView, @NonNull ImageView imgBack,
      @NonNull LinearLayout layout, @NonNull RelativeLayout main, @NonNull ImageView profileImg,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rcvViewallJobs,
      @NonNull TextView txtMsg, @NonNull TextView txtViewTitle,
      @NonNull ExtendedFloatingActionButton txtfilter) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imageView = imageView;
    this.imgBack = imgBack;
    this.layout = layout;
    this.main = main;
    this.profileImg = profileImg;
    this.progressBar = progressBar;
    this.rcvViewallJobs = rcvViewallJobs;
    this.txtMsg = txtMsg;
    this.txtViewTitle = txtViewTitle;
    this.txtfilter = txtfilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewDetailStandardJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewDetailStandardJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false so that the returned view is the layout's root,
    // not the parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_view_detail_standard_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewDetailStandardJobsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // This cast runs after the first four lookups, so a root that is not a RelativeLayout fails
      // here only if those four views were found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.profileImg;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvViewallJobs;
      RecyclerView rcvViewallJobs = ViewBindings.findChildViewById(rootView, id);
      if (rcvViewallJobs == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      id = R.id.txtfilter;
      ExtendedFloatingActionButton txtfilter = ViewBindings.findChildViewById(rootView, id);
      if (txtfilter == null) {
        break missingId;
      }

      // Reached only when every one of the ten lookups returned a view.
      return new ActivityViewDetailStandardJobsBinding((RelativeLayout) rootView, emptyView,
          imageView, imgBack, layout, main, profileImg, progressBar, rcvViewallJobs, txtMsg,
          txtViewTitle, txtfilter);
    }
    // Only the first missing id in lookup order appears, e.g. "Missing required view with ID:
    // com.dramebex.pacificConnect:id/emptyView".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first id that failed in lookup order; any other missing views
    // stay unreported until it is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
