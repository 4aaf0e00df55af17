/*
 * Gives typed access to the views of the item_kyc layout: an image, an inner LinearLayout, and
 * name and status texts under a LinearLayout root. Callers obtain an instance through inflate or
 * bind. The constructor is private, so every instance has passed the checks in bind. bind searches
 * for four ids in order, stops at the first one missing and reports it by resource name.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ItemKycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circularImageView;

  /**
   * Bound from R.id.linearLayout_doculs. The field name drops the underscore, so use the id when
   * searching the layout file.
   */
  @NonNull
  public final LinearLayout linearLayoutDoculs;

  @NonNull
  public final TextView tvKycName;

  @NonNull
  public final TextView tvStatus;

  private ItemKycBinding(@NonNull LinearLayout rootView, @NonNull ImageView circularImageView,
      @NonNull LinearLayout linearLayoutDoculs, @NonNull TextView tvKycName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.circularImageView = circularImageView;
    this.linearLayoutDoculs = linearLayoutDoculs;
    this.tvKycName = tvKycName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given it supplies layout params during inflation, while attaching is left to
   * the explicit addView call below.
   */
  @NonNull
  public static ItemKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKycBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return below and leaves id set to the lookup that failed,
    // and the exception message then names that id.
    missingId: {
      id = R.id.circularImageView;
      ImageView circularImageView = ViewBindings.findChildViewById(rootView, id);
      if (circularImageView == null) {
        break missingId;
      }

      id = R.id.linearLayout_doculs;
      LinearLayout linearLayoutDoculs = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDoculs == null) {
        break missingId;
      }

      id = R.id.tvKycName;
      TextView tvKycName = ViewBindings.findChildViewById(rootView, id);
      if (tvKycName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. It runs only after all four children
      // were found.
      return new ItemKycBinding((LinearLayout) rootView, circularImageView, linearLayoutDoculs,
          tvKycName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
