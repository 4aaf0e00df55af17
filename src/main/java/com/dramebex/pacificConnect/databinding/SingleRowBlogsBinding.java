/*
 * Wraps the single_row_blogs card and exposes its ImageView and three TextViews as final fields.
 * inflate builds the view tree and hands it to bind. bind reuses the root as cardLog, then looks
 * up the children in a fixed order and stops at the first one it cannot find. A returned binding
 * therefore has every field set.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class SingleRowBlogsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final CardView cardLog;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  private SingleRowBlogsBinding(@NonNull CardView rootView, @NonNull CardView cardLog,
      @NonNull ImageView img, @NonNull TextView txtDate, @NonNull TextView txtDesc,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardLog = cardLog;
    this.img = img;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRowBlogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the view lets the parent's layout params apply while
    // the caller's flag alone decides attachment.
    View root = inflater.inflate(R.layout.single_row_blogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowBlogsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name below.
    int id;
    missingId: {
      // No lookup is needed, since the card is the root itself; a root that is not a CardView
      // throws ClassCastException here, before any child is searched.
      CardView cardLog = (CardView) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Lookup order decides the error: if img exists but txt_date does not, id holds
      // R.id.txt_date when the block is left, so the message names txt_date and the later lookups
      // never run.
      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new SingleRowBlogsBinding((CardView) rootView, cardLog, img, txtDate, txtDesc,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
