/*
 * Binds the my-applications screen layout, whose LinearLayout root holds two RecyclerViews, a
 * LinearLayout, an ImageView, a ProgressBar and a TextView. inflate builds the tree from
 * R.layout.activity_my_applications and hands its root to bind. bind looks up six children by id
 * in order and throws a NullPointerException naming the first one not found. main is not looked up
 * but is the root cast to LinearLayout, so it and getRoot return the same object.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivityMyApplicationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both applicationobStatusRecyclerView and rcvApplist are RecyclerViews found under separate
   * ids, so code must use the field matching the list it fills.
   */
  @NonNull
  public final RecyclerView applicationobStatusRecyclerView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvApplist;

  @NonNull
  public final TextView txtMsg;

  /**
   * Only bind calls this, with the root passed as both rootView and main.
   */
  private ActivityMyApplicationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView applicationobStatusRecyclerView, @NonNull LinearLayout emptyView,
      @NonNull ImageView imageView, @NonNull LinearLayout main, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcvApplist, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.applicationobStatusRecyclerView = applicationobStatusRecyclerView;
    this.emptyView = emptyView;
    this.imageView = imageView;
    this.main = main;
    this.progressBar = progressBar;
    this.rcvApplist = rcvApplist;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root for bind, while parent, if given, still
    // supplies layout params; addView attaches the root only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_applications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyApplicationsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.applicationobStatusRecyclerView;
      RecyclerView applicationobStatusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (applicationobStatusRecyclerView == null) {
        break missingId;
      }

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

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here, after three lookups and before progressBar is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcv_applist;
      RecyclerView rcvApplist = ViewBindings.findChildViewById(rootView, id);
      if (rcvApplist == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      return new ActivityMyApplicationsBinding((LinearLayout) rootView,
          applicationobStatusRecyclerView, emptyView, imageView, main, progressBar, rcvApplist,
          txtMsg);
    }
    // id is still the failed lookup, e.g. R.id.txtMsg when only txtMsg is absent, so
    // getResourceName names exactly that view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
