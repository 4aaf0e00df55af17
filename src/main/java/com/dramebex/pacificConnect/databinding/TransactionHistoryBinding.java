/*
 * Wraps the inflated transaction_history layout and gives typed access to nine children, including
 * an empty-state container, a progress bar, a RecyclerView and title and message texts. inflate
 * builds the tree and hands the root to bind. bind looks up each child in order and constructs the
 * binding only when all nine are present. Otherwise it throws, naming the first missing id.
 * getRoot returns the RelativeLayout root.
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

import com.dramebex.pacificConnect.R;

public final class TransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgnoRecord;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rcvMywallet;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtViewTitle;

  private TransactionHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull ImageView imgBack, @NonNull ImageView imgnoRecord,
      @NonNull LinearLayout layout, @NonNull ImageView profileImg,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rcvMywallet,
      @NonNull TextView txtMsg, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgBack = imgBack;
    this.imgnoRecord = imgnoRecord;
    this.layout = layout;
    this.profileImg = profileImg;
    this.progressbar = progressbar;
    this.rcvMywallet = rcvMywallet;
    this.txtMsg = txtMsg;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params; attaching afterwards
    // needs parent non-null.
    View root = inflater.inflate(R.layout.transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups go from emptyView through txtViewTitle and stop at the first view not found. With
    // both progressbar and txtMsg absent, only progressbar is reported.
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgnoRecord;
      ImageView imgnoRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgnoRecord == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.profileImg;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The RecyclerView is found like any other child. Setting its adapter and layout manager is
      // left to callers of this binding.
      id = R.id.rcvMywallet;
      RecyclerView rcvMywallet = ViewBindings.findChildViewById(rootView, id);
      if (rcvMywallet == null) {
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new TransactionHistoryBinding((RelativeLayout) rootView, emptyView, imgBack, imgnoRecord,
          layout, profileImg, progressbar, rcvMywallet, txtMsg, txtViewTitle);
    }
    // The id that stopped the search is resolved to its resource name before the
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
