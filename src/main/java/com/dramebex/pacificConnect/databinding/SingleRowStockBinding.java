/*
 * Wraps the single_row_stock card, which holds four TextViews plus the card root exposed as
 * cardLog. inflate creates the tree and passes it to bind. bind casts the root, then searches
 * txt_inward, txt_outward, txt_product and txt_stock in that order, and throws on the first one
 * not found. Every field of a returned binding is non-null.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class SingleRowStockBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Points at the same CardView as rootView.
   */
  @NonNull
  public final CardView cardLog;

  @NonNull
  public final TextView txtInward;

  @NonNull
  public final TextView txtOutward;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtStock;

  private SingleRowStockBinding(@NonNull CardView rootView, @NonNull CardView cardLog,
      @NonNull TextView txtInward, @NonNull TextView txtOutward, @NonNull TextView txtProduct,
      @NonNull TextView txtStock) {
    this.rootView = rootView;
    this.cardLog = cardLog;
    this.txtInward = txtInward;
    this.txtOutward = txtOutward;
    this.txtProduct = txtProduct;
    this.txtStock = txtStock;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRowStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params come from a container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only provides layout params; attaching is done below when
    // the flag asks, which fails if parent is null.
    View root = inflater.inflate(R.layout.single_row_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowStockBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name below.
    int id;
    missingId: {
      // Reuses the root rather than searching for it; a root that is not a CardView throws
      // ClassCastException at this line.
      CardView cardLog = (CardView) rootView;

      id = R.id.txt_inward;
      TextView txtInward = ViewBindings.findChildViewById(rootView, id);
      if (txtInward == null) {
        break missingId;
      }

      // Example: if txt_inward is found but txt_outward is not, the break leaves id equal to
      // R.id.txt_outward, so the message names txt_outward and txt_product and txt_stock are not
      // looked up.
      id = R.id.txt_outward;
      TextView txtOutward = ViewBindings.findChildViewById(rootView, id);
      if (txtOutward == null) {
        break missingId;
      }

      id = R.id.txt_product;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txt_stock;
      TextView txtStock = ViewBindings.findChildViewById(rootView, id);
      if (txtStock == null) {
        break missingId;
      }

      // Only reached once all four lookups succeeded.
      return new SingleRowStockBinding((CardView) rootView, cardLog, txtInward, txtOutward,
          txtProduct, txtStock);
    }
    // id always holds the last attempted id, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
