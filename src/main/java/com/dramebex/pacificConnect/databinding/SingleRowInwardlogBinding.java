/*
 * Wraps the single_row_inwardlog card, which holds eight TextViews plus the card itself as
 * cardLog. bind checks the eight ids one after another and fails on the first one that is absent.
 * Callers therefore get either a fully populated binding or an exception naming exactly one id.
 * inflate creates the tree, and bind alone serves when a view of this layout already exists.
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

public final class SingleRowInwardlogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView; bind passes the root twice.
   */
  @NonNull
  public final CardView cardLog;

  @NonNull
  public final TextView txtBatchno;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDivision;

  @NonNull
  public final TextView txtGateno;

  @NonNull
  public final TextView txtGodown;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtStackLocation;

  private SingleRowInwardlogBinding(@NonNull CardView rootView, @NonNull CardView cardLog,
      @NonNull TextView txtBatchno, @NonNull TextView txtDate, @NonNull TextView txtDivision,
      @NonNull TextView txtGateno, @NonNull TextView txtGodown, @NonNull TextView txtProduct,
      @NonNull TextView txtQty, @NonNull TextView txtStackLocation) {
    this.rootView = rootView;
    this.cardLog = cardLog;
    this.txtBatchno = txtBatchno;
    this.txtDate = txtDate;
    this.txtDivision = txtDivision;
    this.txtGateno = txtGateno;
    this.txtGodown = txtGodown;
    this.txtProduct = txtProduct;
    this.txtQty = txtQty;
    this.txtStackLocation = txtStackLocation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRowInwardlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not converted to layout params and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowInwardlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent can still supply layout params; the flag then decides
    // whether addView runs, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.single_row_inwardlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowInwardlogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name below.
    int id;
    missingId: {
      // The root must be a CardView, otherwise this cast throws before any lookup.
      CardView cardLog = (CardView) rootView;

      // Lookups run in the order written. If txt_godown is absent, the first four succeed, id
      // holds R.id.txt_godown at the break, and the remaining three ids are never searched.
      id = R.id.txt_batchno;
      TextView txtBatchno = ViewBindings.findChildViewById(rootView, id);
      if (txtBatchno == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_division;
      TextView txtDivision = ViewBindings.findChildViewById(rootView, id);
      if (txtDivision == null) {
        break missingId;
      }

      id = R.id.txt_gateno;
      TextView txtGateno = ViewBindings.findChildViewById(rootView, id);
      if (txtGateno == null) {
        break missingId;
      }

      id = R.id.txt_godown;
      TextView txtGodown = ViewBindings.findChildViewById(rootView, id);
      if (txtGodown == null) {
        break missingId;
      }

      id = R.id.txt_product;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txt_qty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      id = R.id.txt_stack_location;
      TextView txtStackLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtStackLocation == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which keeps the @NonNull fields
      // true.
      return new SingleRowInwardlogBinding((CardView) rootView, cardLog, txtBatchno, txtDate,
          txtDivision, txtGateno, txtGodown, txtProduct, txtQty, txtStackLocation);
    }
    // Each lookup assigns id just before searching, so id always names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
