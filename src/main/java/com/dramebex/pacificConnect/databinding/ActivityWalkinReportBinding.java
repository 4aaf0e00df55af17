/*
 * Maps the walk-in report layout to typed view references, so callers do not repeat id lookups.
 * Either inflate overload builds the tree from R.layout.activity_walkin_report and passes its root
 * to bind. bind resolves eight required children by id, wraps the toolbar include in its own
 * ToolbarBinding, and only then calls the private constructor. Callers that already hold an
 * inflated tree can call bind directly. Every field is final and set once, so a binding keeps the
 * views found at bind time.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivityWalkinReportBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot. bind casts whatever view it is given to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFilter;

  /**
   * Holds the nested binding made from the included view, not the raw view, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding include3;

  @NonNull
  public final LinearLayout layoutDashhh;

  @NonNull
  public final NestedScrollView layoutNested;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final RecyclerView rcvVisit;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView txtRecord;

  private ActivityWalkinReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFilter, @NonNull ToolbarBinding include3,
      @NonNull LinearLayout layoutDashhh, @NonNull NestedScrollView layoutNested,
      @NonNull LinearLayout linear1, @NonNull RecyclerView rcvVisit,
      @NonNull RelativeLayout rlSearch, @NonNull TextView txtRecord) {
    this.rootView = rootView;
    this.imgFilter = imgFilter;
    this.include3 = include3;
    this.layoutDashhh = layoutDashhh;
    this.layoutNested = layoutNested;
    this.linear1 = linear1;
    this.rcvVisit = rcvVisit;
    this.rlSearch = rlSearch;
    this.txtRecord = txtRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes take effect only once the root is added somewhere.
   */
  @NonNull
  public static ActivityWalkinReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkinReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root for that
    // container but leaves adding it to the branch below. attachToParent true with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_walkin_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order and the first miss ends the search. If both rcv_visit and
   * txt_record were absent, only rcv_visit would be named.
   */
  @NonNull
  public static ActivityWalkinReportBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.imgFilter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      // The found view goes to ToolbarBinding.bind before layout_dashhh and the later ids are
      // checked, so anything that call throws surfaces ahead of those checks.
      ToolbarBinding binding_include3 = ToolbarBinding.bind(include3);

      id = R.id.layout_dashhh;
      LinearLayout layoutDashhh = ViewBindings.findChildViewById(rootView, id);
      if (layoutDashhh == null) {
        break missingId;
      }

      id = R.id.layout_nested;
      NestedScrollView layoutNested = ViewBindings.findChildViewById(rootView, id);
      if (layoutNested == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.rcv_visit;
      RecyclerView rcvVisit = ViewBindings.findChildViewById(rootView, id);
      if (rcvVisit == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.txt_record;
      TextView txtRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtRecord == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ActivityWalkinReportBinding((ConstraintLayout) rootView, imgFilter,
          binding_include3, layoutDashhh, layoutNested, linear1, rcvVisit, rlSearch, txtRecord);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, for example
    // one ending in id/rcv_visit, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
