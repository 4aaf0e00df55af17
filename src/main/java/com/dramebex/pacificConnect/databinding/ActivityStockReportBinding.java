/*
 * Binds four views of the activity_stock_report layout to final fields: a LinearLayout, a
 * ScrollView, a RecyclerView and a TextView. inflate builds the layout and passes its root to
 * bind. bind requires each ID to be present under that root and otherwise throws
 * NullPointerException naming it. Unlike the other bindings here it has no main field and no
 * included binding, so the root ConstraintLayout is reachable only through getRoot.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivityStockReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutDashhh;

  @NonNull
  public final ScrollView layoutNested;

  @NonNull
  public final RecyclerView rcvVisit;

  @NonNull
  public final TextView txtRecord;

  private ActivityStockReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutDashhh, @NonNull ScrollView layoutNested,
      @NonNull RecyclerView rcvVisit, @NonNull TextView txtRecord) {
    this.rootView = rootView;
    this.layoutDashhh = layoutDashhh;
    this.layoutNested = layoutNested;
    this.rcvVisit = rcvVisit;
    this.txtRecord = txtRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.activity_stock_report, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockReportBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its ID.
    int id;
    // The first absent view, in the order layout_dashhh, layout_nested, rcv_visit, txt_record, is
    // named in the error, for example "com.dramebex.pacificConnect:id/rcv_visit".
    missingId: {
      id = R.id.layout_dashhh;
      LinearLayout layoutDashhh = ViewBindings.findChildViewById(rootView, id);
      if (layoutDashhh == null) {
        break missingId;
      }

      id = R.id.layout_nested;
      ScrollView layoutNested = ViewBindings.findChildViewById(rootView, id);
      if (layoutNested == null) {
        break missingId;
      }

      id = R.id.rcv_visit;
      RecyclerView rcvVisit = ViewBindings.findChildViewById(rootView, id);
      if (rcvVisit == null) {
        break missingId;
      }

      id = R.id.txt_record;
      TextView txtRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtRecord == null) {
        break missingId;
      }

      // Reached only when all four lookups found views. The cast here is the only place the type
      // of the root is checked.
      return new ActivityStockReportBinding((ConstraintLayout) rootView, layoutDashhh, layoutNested,
          rcvVisit, txtRecord);
    }
    // id still holds the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
