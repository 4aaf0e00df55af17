/*
 * Binds the activity_add_internship layout, the largest of these screens. It exposes two buttons,
 * an organisation name field, three role views, city, country, position, start and end month and
 * year views, an included toolbar and a progress bar. inflate always ends in bind. bind looks the
 * views up in field order and throws a NullPointerException naming the first id it cannot find.
 * main is the root view itself, and the toolbar is wrapped in a nested Toolbar2Binding.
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

public final class ActivityAddInternshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText edtOrgname1;

  /**
   * The role, location, position and date views are typed TextView; only edtOrgname1 is an
   * EditText, so code reading these fields must use TextView methods.
   */
  @NonNull
  public final TextView edtRoles1;

  @NonNull
  public final TextView edtRoles2;

  @NonNull
  public final TextView edtRoles3;

  @NonNull
  public final TextView etCity;

  @NonNull
  public final TextView etCountry1;

  @NonNull
  public final TextView etFromMonth1;

  @NonNull
  public final TextView etFromYear1;

  @NonNull
  public final TextView etPosition1;

  @NonNull
  public final TextView etToMonth1;

  @NonNull
  public final TextView etToYear1;

  @NonNull
  public final Toolbar2Binding include;

  /**
   * main is the same object as rootView, taken by a cast in bind rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The constructor is private, so every binding comes from bind after all fifteen child lookups
   * succeed.
   */
  private ActivityAddInternshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull AppCompatButton btnSubmit,
      @NonNull EditText edtOrgname1, @NonNull TextView edtRoles1, @NonNull TextView edtRoles2,
      @NonNull TextView edtRoles3, @NonNull TextView etCity, @NonNull TextView etCountry1,
      @NonNull TextView etFromMonth1, @NonNull TextView etFromYear1, @NonNull TextView etPosition1,
      @NonNull TextView etToMonth1, @NonNull TextView etToYear1,
      @NonNull Toolbar2Binding include, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.edtOrgname1 = edtOrgname1;
    this.edtRoles1 = edtRoles1;
    this.edtRoles2 = edtRoles2;
    this.edtRoles3 = edtRoles3;
    this.etCity = etCity;
    this.etCountry1 = etCountry1;
    this.etFromMonth1 = etFromMonth1;
    this.etFromYear1 = etFromYear1;
    this.etPosition1 = etPosition1;
    this.etToMonth1 = etToMonth1;
    this.etToYear1 = etToYear1;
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
  public static ActivityAddInternshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInternshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false; parent only supplies layout params.
    // Attaching happens by addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_add_internship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddInternshipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block gives every failed lookup one shared exit: a break skips the constructor
    // and falls through to the error code with id still set.
    missingId: {
      // Lookups run in field order, which decides which id the error names when several are
      // missing. For example, if both et_city and progressBar are absent, et_city is reported.
      id = R.id.btn_add;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_orgname1;
      EditText edtOrgname1 = ViewBindings.findChildViewById(rootView, id);
      if (edtOrgname1 == null) {
        break missingId;
      }

      id = R.id.edt_roles1;
      TextView edtRoles1 = ViewBindings.findChildViewById(rootView, id);
      if (edtRoles1 == null) {
        break missingId;
      }

      id = R.id.edt_roles2;
      TextView edtRoles2 = ViewBindings.findChildViewById(rootView, id);
      if (edtRoles2 == null) {
        break missingId;
      }

      id = R.id.edt_roles3;
      TextView edtRoles3 = ViewBindings.findChildViewById(rootView, id);
      if (edtRoles3 == null) {
        break missingId;
      }

      id = R.id.et_city;
      TextView etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_country1;
      TextView etCountry1 = ViewBindings.findChildViewById(rootView, id);
      if (etCountry1 == null) {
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

      id = R.id.et_position1;
      TextView etPosition1 = ViewBindings.findChildViewById(rootView, id);
      if (etPosition1 == null) {
        break missingId;
      }

      id = R.id.et_to_month1;
      TextView etToMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (etToMonth1 == null) {
        break missingId;
      }

      id = R.id.et_to_year1;
      TextView etToYear1 = ViewBindings.findChildViewById(rootView, id);
      if (etToYear1 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Only after the include is found is it wrapped in its own binding; its children are reached
      // through that object.
      Toolbar2Binding binding_include = Toolbar2Binding.bind(include);

      // The root is cast here, so a root of another type throws ClassCastException before the
      // progressBar lookup runs.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityAddInternshipBinding((ConstraintLayout) rootView, btnAdd, btnSubmit,
          edtOrgname1, edtRoles1, edtRoles2, edtRoles3, etCity, etCountry1, etFromMonth1,
          etFromYear1, etPosition1, etToMonth1, etToYear1, binding_include, main, progressBar);
    }
    // This is reached only by a break from the block above. The message ends with the failed id's
    // resource name, e.g. the name for et_to_year1 when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
