/*
 * Gives typed access to the views of the activity_cv_address layout. inflate parses the layout and
 * hands its root to bind. bind looks up each required child by id, in a fixed order, and passes
 * them to the private constructor, which stores them in final public fields. Callers use inflate,
 * or bind on a view they already inflated, then set getRoot as the screen's content and read
 * fields such as btnSubmit or the line, pin code and location views. Each of those views has a
 * Per-prefixed counterpart for the second address block. A binding is returned only when every
 * view was found; otherwise bind throws.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

/**
 * Fields are assigned once in the private constructor and never change. Instances come only from
 * bind, called directly or through inflate.
 */
public final class ActivityCvAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText edtLine1;

  @NonNull
  public final EditText edtLine2;

  @NonNull
  public final EditText edtPerLine1;

  @NonNull
  public final EditText edtPerLine2;

  @NonNull
  public final TextView etCountry;

  @NonNull
  public final TextView etDist;

  @NonNull
  public final TextView etPerCountry;

  @NonNull
  public final TextView etPerDist;

  @NonNull
  public final EditText etPerPinCode;

  @NonNull
  public final TextView etPerState;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final TextView etState;

  /**
   * Nested binding for the included toolbar layout, so the toolbar's children are reached through
   * this field.
   */
  @NonNull
  public final ToolbarCvProcessBinding include;

  @NonNull
  public final LinearLayout llPermanentAddress;

  /**
   * Performs no checks of its own; bind calls it only after every lookup has returned a non-null
   * view.
   */
  private ActivityCvAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText edtLine1, @NonNull EditText edtLine2,
      @NonNull EditText edtPerLine1, @NonNull EditText edtPerLine2, @NonNull TextView etCountry,
      @NonNull TextView etDist, @NonNull TextView etPerCountry, @NonNull TextView etPerDist,
      @NonNull EditText etPerPinCode, @NonNull TextView etPerState, @NonNull EditText etPincode,
      @NonNull TextView etState, @NonNull ToolbarCvProcessBinding include,
      @NonNull LinearLayout llPermanentAddress) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtLine1 = edtLine1;
    this.edtLine2 = edtLine2;
    this.edtPerLine1 = edtPerLine1;
    this.edtPerLine2 = edtPerLine2;
    this.etCountry = etCountry;
    this.etDist = etDist;
    this.etPerCountry = etPerCountry;
    this.etPerDist = etPerDist;
    this.etPerPinCode = etPerPinCode;
    this.etPerState = etPerState;
    this.etPincode = etPincode;
    this.etState = etState;
    this.include = include;
    this.llPermanentAddress = llPermanentAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCvAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout_ attributes are not resolved against any
    // container, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCvAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. bind needs that root to find the children. A non-null parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_cv_address, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCvAddressBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure below can name the missing view.
    int id;
    // Every failed lookup breaks out of this block and skips the return. Leaving the block
    // therefore always means some view was missing.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the views beneath rootView. The result is cast to the declared
      // type, so a view with this id but a different class throws ClassCastException rather than
      // breaking out.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_line1;
      EditText edtLine1 = ViewBindings.findChildViewById(rootView, id);
      if (edtLine1 == null) {
        break missingId;
      }

      id = R.id.edt_line2;
      EditText edtLine2 = ViewBindings.findChildViewById(rootView, id);
      if (edtLine2 == null) {
        break missingId;
      }

      id = R.id.edt_perLine1;
      EditText edtPerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (edtPerLine1 == null) {
        break missingId;
      }

      id = R.id.edt_perLine2;
      EditText edtPerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (edtPerLine2 == null) {
        break missingId;
      }

      id = R.id.et_country;
      TextView etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_dist;
      TextView etDist = ViewBindings.findChildViewById(rootView, id);
      if (etDist == null) {
        break missingId;
      }

      id = R.id.et_perCountry;
      TextView etPerCountry = ViewBindings.findChildViewById(rootView, id);
      if (etPerCountry == null) {
        break missingId;
      }

      id = R.id.et_perDist;
      TextView etPerDist = ViewBindings.findChildViewById(rootView, id);
      if (etPerDist == null) {
        break missingId;
      }

      id = R.id.et_perPinCode;
      EditText etPerPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPerPinCode == null) {
        break missingId;
      }

      id = R.id.et_perState;
      TextView etPerState = ViewBindings.findChildViewById(rootView, id);
      if (etPerState == null) {
        break missingId;
      }

      id = R.id.et_pincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.et_state;
      TextView etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because only the nested binding needs its type.
      // ToolbarCvProcessBinding.bind then checks the toolbar's own children and can throw for one
      // of those.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarCvProcessBinding binding_include = ToolbarCvProcessBinding.bind(include);

      id = R.id.ll_PermanentAddress;
      LinearLayout llPermanentAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPermanentAddress == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new ActivityCvAddressBinding((ConstraintLayout) rootView, btnSubmit, edtLine1,
          edtLine2, edtPerLine1, edtPerLine2, etCountry, etDist, etPerCountry, etPerDist,
          etPerPinCode, etPerState, etPincode, etState, binding_include, llPermanentAddress);
    }
    // id still holds the id that failed, which is the first missing view in lookup order. For
    // example, if edt_line1 is absent, the message names edt_line1, and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
