/*
 * Gives typed access to the reference form layout: a submit button, a progress bar, a city text
 * view, four text inputs and an included toolbar. inflate builds the tree and hands its root to
 * bind, which looks up each child in order, wraps the included view in a Toolbar2Binding, and
 * throws with the name of the first missing ID. The toolbar's own views are reached through that
 * nested binding, not through fields of this class.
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

public final class ActivityReferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Holds the result of Toolbar2Binding.bind on the view with ID include, not that view itself.
   */
  @NonNull
  public final Toolbar2Binding include;

  /**
   * The same object as rootView, filled by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final EditText txtCompanyName;

  @NonNull
  public final EditText txtFullname;

  @NonNull
  public final EditText txtOccupation;

  @NonNull
  public final EditText txtPhone;

  private ActivityReferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull Toolbar2Binding include,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar, @NonNull TextView txtCity,
      @NonNull EditText txtCompanyName, @NonNull EditText txtFullname,
      @NonNull EditText txtOccupation, @NonNull EditText txtPhone) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.include = include;
    this.main = main;
    this.progressBar = progressBar;
    this.txtCity = txtCity;
    this.txtCompanyName = txtCompanyName;
    this.txtFullname = txtFullname;
    this.txtOccupation = txtOccupation;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout root that bind expects; a requested attach
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is looked up as a plain View, since only its presence is checked here and its
      // children are handled by Toolbar2Binding.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any exception from Toolbar2Binding.bind propagates from this call, before progressBar and
      // the text views have been checked.
      Toolbar2Binding binding_include = Toolbar2Binding.bind(include);

      // The root is cast, not looked up, and throws ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      EditText txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtFullname;
      EditText txtFullname = ViewBindings.findChildViewById(rootView, id);
      if (txtFullname == null) {
        break missingId;
      }

      id = R.id.txtOccupation;
      EditText txtOccupation = ViewBindings.findChildViewById(rootView, id);
      if (txtOccupation == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      EditText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root is passed both as rootView
      // and as main.
      return new ActivityReferenceBinding((ConstraintLayout) rootView, btnSubmit, binding_include,
          main, progressBar, txtCity, txtCompanyName, txtFullname, txtOccupation, txtPhone);
    }
    // id holds the ID of the failed lookup; for example, if txtCompanyName is absent while
    // btn_submit, include, progressBar and txtCity are present, the message ends with the resource
    // name of txtCompanyName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
