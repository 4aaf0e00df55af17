/*
 * Holds typed references to the inward report screen: a LinearLayout, a ScrollView, a RecyclerView
 * and a TextView under a ConstraintLayout root. Each inflate overload inflates the layout and
 * passes the root to bind. bind resolves the four children in a fixed order and throws a
 * NullPointerException that names the first absent id. A binding that is returned has every field
 * set, and all of them belong to one view tree.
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

public final class ActivityInwardReportBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to build an instance, and it does so only after all four
   * lookups succeed.
   */
  private ActivityInwardReportBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityInwardReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params but is never attached by the inflater itself; if
   * attachToParent is true, parent must not be null because addView is then called on it.
   */
  @NonNull
  public static ActivityInwardReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inward_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInwardReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // layout_dashhh is looked up first, so if it and txt_record are both absent the error names
    // layout_dashhh.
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

      // The root must really be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new ActivityInwardReportBinding((ConstraintLayout) rootView, layoutDashhh,
          layoutNested, rcvVisit, txtRecord);
    }
    // getResourceName turns the failed id into its full resource name so the message points at the
    // entry missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
