/*
 * Holds typed references to the inward log screen's views: one submit button, two text inputs,
 * five spinners and two text views, all under a ConstraintLayout root. Both inflate overloads
 * inflate the layout and then pass its root to bind; callers that already have the view tree can
 * call bind directly. bind looks up every child by id in a fixed order and only then calls the
 * private constructor. A returned binding therefore never has a null field, and all fields stay
 * tied to the one view tree that was bound.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivityInwardLogBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the exact view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText edtBatchno;

  @NonNull
  public final EditText edtQty;

  @NonNull
  public final AppCompatSpinner spinnerDivision;

  @NonNull
  public final AppCompatSpinner spinnerGateNumber;

  @NonNull
  public final AppCompatSpinner spinnerGodown;

  @NonNull
  public final AppCompatSpinner spinnerProduct;

  @NonNull
  public final AppCompatSpinner spinnerStackLocation;

  @NonNull
  public final TextView txtDatepick;

  @NonNull
  public final TextView txtToday;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityInwardLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText edtBatchno, @NonNull EditText edtQty,
      @NonNull AppCompatSpinner spinnerDivision, @NonNull AppCompatSpinner spinnerGateNumber,
      @NonNull AppCompatSpinner spinnerGodown, @NonNull AppCompatSpinner spinnerProduct,
      @NonNull AppCompatSpinner spinnerStackLocation, @NonNull TextView txtDatepick,
      @NonNull TextView txtToday) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtBatchno = edtBatchno;
    this.edtQty = edtQty;
    this.spinnerDivision = spinnerDivision;
    this.spinnerGateNumber = spinnerGateNumber;
    this.spinnerGodown = spinnerGodown;
    this.spinnerProduct = spinnerProduct;
    this.spinnerStackLocation = spinnerStackLocation;
    this.txtDatepick = txtDatepick;
    this.txtToday = txtToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInwardLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInwardLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, but the inflater never
    // attaches the view; attaching happens just below, so bind sees the same detached root either
    // way.
    View root = inflater.inflate(R.layout.activity_inward_log, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInwardLogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Ids are checked in this order and the first null ends the block, so only one id is ever
    // reported; if both edt_qty and txt_today are absent, the message names edt_qty.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_batchno;
      EditText edtBatchno = ViewBindings.findChildViewById(rootView, id);
      if (edtBatchno == null) {
        break missingId;
      }

      id = R.id.edt_qty;
      EditText edtQty = ViewBindings.findChildViewById(rootView, id);
      if (edtQty == null) {
        break missingId;
      }

      id = R.id.spinner_division;
      AppCompatSpinner spinnerDivision = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDivision == null) {
        break missingId;
      }

      id = R.id.spinner_gate_number;
      AppCompatSpinner spinnerGateNumber = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGateNumber == null) {
        break missingId;
      }

      id = R.id.spinner_godown;
      AppCompatSpinner spinnerGodown = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGodown == null) {
        break missingId;
      }

      id = R.id.spinner_product;
      AppCompatSpinner spinnerProduct = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProduct == null) {
        break missingId;
      }

      id = R.id.spinner_stack_location;
      AppCompatSpinner spinnerStackLocation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStackLocation == null) {
        break missingId;
      }

      id = R.id.txt_datepick;
      TextView txtDatepick = ViewBindings.findChildViewById(rootView, id);
      if (txtDatepick == null) {
        break missingId;
      }

      id = R.id.txt_today;
      TextView txtToday = ViewBindings.findChildViewById(rootView, id);
      if (txtToday == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type ends in a
      // ClassCastException here instead of the missing-view error.
      return new ActivityInwardLogBinding((ConstraintLayout) rootView, btnSubmit, edtBatchno,
          edtQty, spinnerDivision, spinnerGateNumber, spinnerGodown, spinnerProduct,
          spinnerStackLocation, txtDatepick, txtToday);
    }
    // id still holds the id from the lookup that failed, and getResourceName expands it to its
    // full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
