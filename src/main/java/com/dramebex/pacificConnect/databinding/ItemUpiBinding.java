/*
 * Holds the item_upi layout's views: a LinearLayout root, a delete image, three nested
 * LinearLayouts, two text views and a MaterialRadioButton. inflate produces the tree and hands it
 * to bind, and bind can also wrap a view inflated elsewhere. bind requires all seven children,
 * looks them up in declaration order and throws naming the first one absent.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dramebex.pacificConnect.R;

public final class ItemUpiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout layoutActiveTag;

  @NonNull
  public final LinearLayout layoutPendingTag;

  /**
   * A descendant LinearLayout found by R.id.rootLayout; it is a separate view from rootView, which
   * is what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtUpiDetails;

  @NonNull
  public final TextView txtUpiSubDetails;

  /**
   * Typed as MaterialRadioButton, so the view with R.id.txtUpiid must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialRadioButton txtUpiid;

  private ItemUpiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull LinearLayout layoutActiveTag, @NonNull LinearLayout layoutPendingTag,
      @NonNull LinearLayout rootLayout, @NonNull TextView txtUpiDetails,
      @NonNull TextView txtUpiSubDetails, @NonNull MaterialRadioButton txtUpiid) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.layoutActiveTag = layoutActiveTag;
    this.layoutPendingTag = layoutPendingTag;
    this.rootLayout = rootLayout;
    this.txtUpiDetails = txtUpiDetails;
    this.txtUpiSubDetails = txtUpiSubDetails;
    this.txtUpiid = txtUpiid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches by hand, so bind receives the new
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpiBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor and leaves id on the failed child. For
    // example, it is R.id.layoutPendingTag when imgDelete and layoutActiveTag were found but that
    // tag layout was not.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.layoutActiveTag;
      LinearLayout layoutActiveTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutActiveTag == null) {
        break missingId;
      }

      id = R.id.layoutPendingTag;
      LinearLayout layoutPendingTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutPendingTag == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.txtUpiDetails;
      TextView txtUpiDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtUpiDetails == null) {
        break missingId;
      }

      id = R.id.txtUpiSubDetails;
      TextView txtUpiSubDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtUpiSubDetails == null) {
        break missingId;
      }

      id = R.id.txtUpiid;
      MaterialRadioButton txtUpiid = ViewBindings.findChildViewById(rootView, id);
      if (txtUpiid == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemUpiBinding((LinearLayout) rootView, imgDelete, layoutActiveTag,
          layoutPendingTag, rootLayout, txtUpiDetails, txtUpiSubDetails, txtUpiid);
    }
    // getResourceName turns the failed id into its readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
