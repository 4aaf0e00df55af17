/*
 * Binds the activity_cv_education layout to typed fields for a form. The form is a mix of EditText
 * inputs and TextView fields, plus a submit button, a progress bar and a nested Toolbar2Binding.
 * inflate parses the layout and passes its root to bind. bind finds each child by id in a fixed
 * order and builds the binding only if all of them exist. As in the other screens, main is the
 * root itself rather than a looked-up child.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

/**
 * Holds final references only. Each view is resolved once, in bind, and kept for the life of the
 * binding.
 */
public final class ActivityCvEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView etBoard;

  @NonNull
  public final EditText etCollege;

  @NonNull
  public final TextView etDegree1;

  @NonNull
  public final TextView etStream1;

  @NonNull
  public final EditText etUniversity1;

  @NonNull
  public final TextView etYear1;

  /**
   * Unlike the screens that use ToolbarCvProcessBinding, this one wraps its included view in
   * Toolbar2Binding. The included layout must therefore contain whatever children
   * Toolbar2Binding.bind requires.
   */
  @NonNull
  public final Toolbar2Binding include;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityCvEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull TextView etBoard, @NonNull EditText etCollege,
      @NonNull TextView etDegree1, @NonNull TextView etStream1, @NonNull EditText etUniversity1,
      @NonNull TextView etYear1, @NonNull Toolbar2Binding include, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBoard = etBoard;
    this.etCollege = etCollege;
    this.etDegree1 = etDegree1;
    this.etStream1 = etStream1;
    this.etUniversity1 = etUniversity1;
    this.etYear1 = etYear1;
    this.include = include;
    this.main = main;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCvEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCvEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects, even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cv_education, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCvEducationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure below can name the missing view.
    int id;
    // Lookups run in field order. Breaking out of this labeled block is the only way to reach the
    // throw, so a returned binding has no null field.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_board;
      // et_board is declared as a TextView. Because the result is cast to that type, any TextView
      // subclass, including EditText, satisfies this lookup.
      TextView etBoard = ViewBindings.findChildViewById(rootView, id);
      if (etBoard == null) {
        break missingId;
      }

      id = R.id.et_college;
      EditText etCollege = ViewBindings.findChildViewById(rootView, id);
      if (etCollege == null) {
        break missingId;
      }

      id = R.id.et_degree1;
      TextView etDegree1 = ViewBindings.findChildViewById(rootView, id);
      if (etDegree1 == null) {
        break missingId;
      }

      id = R.id.et_stream1;
      TextView etStream1 = ViewBindings.findChildViewById(rootView, id);
      if (etStream1 == null) {
        break missingId;
      }

      id = R.id.et_university1;
      EditText etUniversity1 = ViewBindings.findChildViewById(rootView, id);
      if (etUniversity1 == null) {
        break missingId;
      }

      id = R.id.et_year1;
      TextView etYear1 = ViewBindings.findChildViewById(rootView, id);
      if (etYear1 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any missing child inside the included toolbar surfaces from Toolbar2Binding.bind, not from
      // the throw at the end of this method.
      Toolbar2Binding binding_include = Toolbar2Binding.bind(include);

      // Not found by id, so id keeps R.id.include. A non-ConstraintLayout root fails with
      // ClassCastException instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityCvEducationBinding((ConstraintLayout) rootView, btnSubmit, etBoard,
          etCollege, etDegree1, etStream1, etUniversity1, etYear1, binding_include, main,
          progressBar);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing
    // progressBar yields a message ending in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
