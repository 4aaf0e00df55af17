/*
 * Binds the activity_add_certification layout into one object whose public final fields point at
 * its views. inflate builds the tree and always finishes in bind. bind looks up the submit button,
 * the two edit fields, the month and year texts, the included toolbar, the progress bar and the
 * city text, in that order. The first missing one aborts with a NullPointerException naming its
 * resource. The toolbar is reached through a nested Toolbar2Binding, and main reuses the root
 * view.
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

public final class ActivityAddCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText edtCourseName;

  @NonNull
  public final EditText edtinstitutename;

  @NonNull
  public final TextView etFromMonth1;

  @NonNull
  public final TextView etFromYear1;

  @NonNull
  public final Toolbar2Binding include;

  /**
   * main refers to the root view itself, so it is never looked up and never reported missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtCity;

  /**
   * The constructor is private, so a caller cannot build a binding with unchecked or null views.
   */
  private ActivityAddCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText edtCourseName,
      @NonNull EditText edtinstitutename, @NonNull TextView etFromMonth1,
      @NonNull TextView etFromYear1, @NonNull Toolbar2Binding include,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar, @NonNull TextView txtCity) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtCourseName = edtCourseName;
    this.edtinstitutename = edtinstitutename;
    this.etFromMonth1 = etFromMonth1;
    this.etFromYear1 = etFromYear1;
    this.include = include;
    this.main = main;
    this.progressBar = progressBar;
    this.txtCity = txtCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is left to the explicit addView. Passing
    // true without a parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_add_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCertificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the constructor call and lands on the error code below,
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtCourseName;
      EditText edtCourseName = ViewBindings.findChildViewById(rootView, id);
      if (edtCourseName == null) {
        break missingId;
      }

      id = R.id.edtinstitutename;
      EditText edtinstitutename = ViewBindings.findChildViewById(rootView, id);
      if (edtinstitutename == null) {
        break missingId;
      }

      id = R.id.et_from_month1;
      TextView etFromMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (etFromMonth1 == null) {
        break missingId;
      }

      id = R.id.et_from_year1;
      TextView etFromYear1 = ViewBindings.findChildViewById(rootView, id);
      if (etFromYear1 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Only a non-null include reaches this nested bind, whose result is exposed as include.
      Toolbar2Binding binding_include = Toolbar2Binding.bind(include);

      // The cast throws ClassCastException if the root is not a ConstraintLayout; that check is
      // separate from the missing-id path.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      return new ActivityAddCertificationBinding((ConstraintLayout) rootView, btnSubmit,
          edtCourseName, edtinstitutename, etFromMonth1, etFromYear1, binding_include, main,
          progressBar, txtCity);
    }
    // getResourceName turns the numeric id into its full resource name, e.g. a layout without
    // edtinstitutename names that id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
