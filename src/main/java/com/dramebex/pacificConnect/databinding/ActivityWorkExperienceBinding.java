/*
 * Binds the views of R.layout.activity_work_experience to typed final fields. Either inflate
 * overload inflates the tree and passes its root to bind. bind resolves sixteen children by id and
 * wraps the include view in a Toolbar2Binding. It also takes main straight from the
 * ConstraintLayout root, then calls the private constructor once. Only edtOrgname1 is typed
 * EditText; edtRoles1 to edtRoles3 and every et field are declared TextView, so callers get just
 * the TextView API for those unless they cast.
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

public final class ActivityWorkExperienceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root as main, so both fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText edtOrgname1;

  /**
   * Declared TextView, so the lookup accepts an EditText or any other TextView subclass under
   * edt_roles1. Callers see only TextView methods.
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

  /**
   * Holds the nested binding, not the raw included view, so the toolbar's children are reached
   * through it.
   */
  @NonNull
  public final Toolbar2Binding include;

  /**
   * Equal to rootView. It comes from the root itself, so it is never looked up and never reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtNote;

  private ActivityWorkExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull AppCompatButton btnSubmit,
      @NonNull EditText edtOrgname1, @NonNull TextView edtRoles1, @NonNull TextView edtRoles2,
      @NonNull TextView edtRoles3, @NonNull TextView etCity, @NonNull TextView etCountry1,
      @NonNull TextView etFromMonth1, @NonNull TextView etFromYear1, @NonNull TextView etPosition1,
      @NonNull TextView etToMonth1, @NonNull TextView etToYear1, @NonNull Toolbar2Binding include,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar,
      @NonNull TextView txtNote) {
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
    this.txtNote = txtNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no layout params until it is added to a container.
   */
  @NonNull
  public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the add is done in the branch below. attachToParent
    // true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_work_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order below and stop at the first miss. If et_city and txtNote were both
   * absent, the exception would name only et_city. Each result is also cast to the declared local
   * type, so a wrong-class view throws ClassCastException instead.
   */
  @NonNull
  public static ActivityWorkExperienceBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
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
      // Called only after include is found, and before the root cast and the progressBar and
      // txtNote checks, so anything this call throws comes first.
      Toolbar2Binding binding_include = Toolbar2Binding.bind(include);

      // A root that is not a ConstraintLayout fails this cast before progressBar and txtNote are
      // looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. Thirteen parameters in a row are EditText
      // or TextView, so reordering arguments would still compile but fill the wrong fields.
      return new ActivityWorkExperienceBinding((ConstraintLayout) rootView, btnAdd, btnSubmit,
          edtOrgname1, edtRoles1, edtRoles2, edtRoles3, etCity, etCountry1, etFromMonth1,
          etFromYear1, etPosition1, etToMonth1, etToYear1, binding_include, main, progressBar,
          txtNote);
    }
    // getResourceName gives the package:type/entry name, for example one ending in id/btn_submit,
    // so the message names the view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
