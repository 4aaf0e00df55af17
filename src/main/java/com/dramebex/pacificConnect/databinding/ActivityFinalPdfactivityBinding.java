/*
 * Binds the views of the activity_final_pdfactivity layout, whose root is a LinearLayout, to typed
 * fields. inflate inflates the layout and hands its root to bind, which looks up each child by ID,
 * uses the root itself as main, and throws naming the first ID it cannot find.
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

public final class ActivityFinalPdfactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPdfDownload;

  /**
   * IDs without underscores keep their name unchanged, so R.id.btnfinish stays btnfinish, while
   * R.id.btn_pdf_download becomes btnPdfDownload.
   */
  @NonNull
  public final Button btnfinish;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityFinalPdfactivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPdfDownload, @NonNull Button btnfinish, @NonNull ImageView imgSuccess,
      @NonNull LinearLayout main, @NonNull TextView tvQuote, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPdfDownload = btnPdfDownload;
    this.btnfinish = btnfinish;
    this.imgSuccess = imgSuccess;
    this.main = main;
    this.tvQuote = tvQuote;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalPdfactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so root is always the layout's
    // own LinearLayout.
    View root = inflater.inflate(R.layout.activity_final_pdfactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalPdfactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first null, leaving its ID in id.
    missingId: {
      id = R.id.btn_pdf_download;
      Button btnPdfDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfDownload == null) {
        break missingId;
      }

      id = R.id.btnfinish;
      Button btnfinish = ViewBindings.findChildViewById(rootView, id);
      if (btnfinish == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      // The root is cast, not looked up, so main and getRoot() return the same LinearLayout;
      // another root type throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_quote;
      TextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFinalPdfactivityBinding((LinearLayout) rootView, btnPdfDownload, btnfinish,
          imgSuccess, main, tvQuote, tvSubtitle, tvTitle);
    }
    // Only reached after a break; the exception message carries the resource name of the missing
    // view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
