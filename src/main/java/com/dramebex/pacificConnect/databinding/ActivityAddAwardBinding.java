/*
 * Binds the activity_add_award layout: inflate creates the view tree, and bind resolves each
 * required child by id into public final fields that callers use directly. bind checks the views
 * in a fixed order: button, edit field, month and year texts, included toolbar, progress bar and
 * the two text views. It stops at the first absent view and throws with that id's resource name.
 * The included toolbar gets its own Toolbar2Binding, and main is the root view itself rather than
 * a looked-up child.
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

public final class ActivityAddAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText edtCompetitionName;

  @NonNull
  public final TextView etFromMonth1;

  @NonNull
  public final TextView etFromYear1;

  @NonNull
  public final Toolbar2Binding include;

  /**
   * main is the same object as rootView; it needs no lookup and so can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textCompetitionType;

  @NonNull
  public final TextView txtCity;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityAddAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText edtCompetitionName,
      @NonNull TextView etFromMonth1, @NonNull TextView etFromYear1,
      @NonNull Toolbar2Binding include, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBar, @NonNull TextView textCompetitionType,
      @NonNull TextView txtCity) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtCompetitionName = edtCompetitionName;
    this.etFromMonth1 = etFromMonth1;
    this.etFromYear1 = etFromYear1;
    this.include = include;
    this.main = main;
    this.progressBar = progressBar;
    this.textCompetitionType = textCompetitionType;
    this.txtCity = txtCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params; attaching happens below so bind always
    // receives the inflated root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path after it.
    // id is reassigned before each lookup so the message names the view that was absent.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtCompetitionName;
      EditText edtCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (edtCompetitionName == null) {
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
      // The include is wrapped in its own binding, so the toolbar's children are reached through
      // include rather than as fields here.
      Toolbar2Binding binding_include = Toolbar2Binding.bind(include);

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_competition_type;
      TextView textCompetitionType = ViewBindings.findChildViewById(rootView, id);
      if (textCompetitionType == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      return new ActivityAddAwardBinding((ConstraintLayout) rootView, btnSubmit, edtCompetitionName,
          etFromMonth1, etFromYear1, binding_include, main, progressBar, textCompetitionType,
          txtCity);
    }
    // This is reached only through a break. For example, if txt_city is absent, the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
