/*
 * Wraps an inflated dialog_image_preview layout and holds typed references to its two buttons, one
 * image and four text views, so callers need no findViewById calls. Each way in ends at bind. The
 * inflate overloads build the view tree from the layout resource and pass its root to bind. bind
 * looks up each child id in a fixed order and either returns a filled binding or throws, naming
 * the first id it could not find.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class DialogImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnView;

  @NonNull
  public final ImageView ivPreviewImage;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusUpdatedAt;

  @NonNull
  public final TextView tvSubmittedAt;

  /**
   * Private, so instances come only from bind, which passes every reference only after checking
   * that it is non-null.
   */
  private DialogImagePreviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnView, @NonNull ImageView ivPreviewImage, @NonNull TextView tvDocName,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusUpdatedAt,
      @NonNull TextView tvSubmittedAt) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnView = btnView;
    this.ivPreviewImage = ivPreviewImage;
    this.tvDocName = tvDocName;
    this.tvStatus = tvStatus;
    this.tvStatusUpdatedAt = tvStatusUpdatedAt;
    this.tvSubmittedAt = tvSubmittedAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes are not resolved
   * against any container; the caller must add the root to a window or view itself.
   */
  @NonNull
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value while still
    // using parent, when one is given, to build its layout params; passing true would make the
    // inflater return parent instead.
    View root = inflater.inflate(R.layout.dialog_image_preview, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePreviewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return to reach the error
    // below; lookups run in field order, so if btnView and tvStatus are both absent, btnView's id
    // is the one reported.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnView;
      Button btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.ivPreviewImage;
      ImageView ivPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImage == null) {
        break missingId;
      }

      id = R.id.tvDocName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusUpdatedAt;
      TextView tvStatusUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusUpdatedAt == null) {
        break missingId;
      }

      id = R.id.tvSubmittedAt;
      TextView tvSubmittedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedAt == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root of the layout must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new DialogImagePreviewBinding((LinearLayout) rootView, btnClose, btnView,
          ivPreviewImage, tvDocName, tvStatus, tvStatusUpdatedAt, tvSubmittedAt);
    }
    // getResourceName expands the integer id into package:id/name form, so the message names the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
