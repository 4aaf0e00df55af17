/*
 * Binds the activity_cv layout to typed fields. It follows the same inflate, bind and constructor
 * path: each required view is looked up by id, in order, and stored in a final public field. The
 * fields include text inputs, a date text, location texts, a circular profile image, a progress
 * bar and a nested toolbar binding. One field, main, is not looked up at all; it is the root view
 * itself, so main and getRoot return the same object. Any missing required view makes bind throw
 * instead of returning a partial binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable after construction; the only way to obtain an instance is through bind.
 */
public final class ActivityCvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFname;

  @NonNull
  public final EditText edtMobileno;

  @NonNull
  public final ToolbarCvProcessBinding include;

  /**
   * The same object as rootView, exposed as a public field, so callers can use either this field
   * or getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * A CircleImageView from the de.hdodenhof library. It is found by id like the plain Android
   * widgets.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtDatepick;

  @NonNull
  public final TextView txtLocality;

  private ActivityCvBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSubmit,
      @NonNull EditText edtAddress, @NonNull EditText edtEmail, @NonNull EditText edtFname,
      @NonNull EditText edtMobileno, @NonNull ToolbarCvProcessBinding include,
      @NonNull ConstraintLayout main, @NonNull CircleImageView profileImage,
      @NonNull ProgressBar progressBar, @NonNull TextView txtCity, @NonNull TextView txtCountry,
      @NonNull TextView txtDatepick, @NonNull TextView txtLocality) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtAddress = edtAddress;
    this.edtEmail = edtEmail;
    this.edtFname = edtFname;
    this.edtMobileno = edtMobileno;
    this.include = include;
    this.main = main;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.txtCity = txtCity;
    this.txtCountry = txtCountry;
    this.txtDatepick = txtDatepick;
    this.txtLocality = txtLocality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root rather than the parent, which bind
    // requires. Attachment happens separately below.
    View root = inflater.inflate(R.layout.activity_cv, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCvBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure below can name the missing view.
    int id;
    // The first lookup that returns null jumps straight to the exception after this block. The
    // views after it are never searched.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_fname;
      EditText edtFname = ViewBindings.findChildViewById(rootView, id);
      if (edtFname == null) {
        break missingId;
      }

      id = R.id.edt_mobileno;
      EditText edtMobileno = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileno == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind validates the toolbar's own children and throws its own missing-view error
      // if one is absent.
      ToolbarCvProcessBinding binding_include = ToolbarCvProcessBinding.bind(include);

      // No lookup is done here, so id is not updated. If the root is not a ConstraintLayout, the
      // cast throws ClassCastException rather than the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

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

      id = R.id.txt_country;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_datepick;
      TextView txtDatepick = ViewBindings.findChildViewById(rootView, id);
      if (txtDatepick == null) {
        break missingId;
      }

      id = R.id.txt_locality;
      TextView txtLocality = ViewBindings.findChildViewById(rootView, id);
      if (txtLocality == null) {
        break missingId;
      }

      // The root is cast again for rootView. Both main and rootView refer to the same view.
      return new ActivityCvBinding((ConstraintLayout) rootView, btnSubmit, edtAddress, edtEmail,
          edtFname, edtMobileno, binding_include, main, profileImage, progressBar, txtCity,
          txtCountry, txtDatepick, txtLocality);
    }
    // Builds the message from the resource name of the last id tried. For example, a missing
    // txt_city is reported by its full resource name, and the txt_country lookup after it never
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
