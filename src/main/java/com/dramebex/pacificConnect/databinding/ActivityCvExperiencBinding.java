/*
 * Binds the activity_cv_experienc layout to typed fields. These are a description input, two
 * TextView fields, a submit button, two separate progress bars and a nested
 * ToolbarCvProcessBinding. The flow is inflate, then bind, then the private constructor. bind
 * resolves each id in order and stops at the first missing one with an exception naming it. The
 * root doubles as the main field.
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
 * Exposes its views as public final fields set once by the private constructor; bind is the only
 * builder.
 */
public final class ActivityCvExperiencBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText edtProfileDesc;

  @NonNull
  public final TextView etPosition;

  @NonNull
  public final TextView etProfile;

  @NonNull
  public final ToolbarCvProcessBinding include;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A second, independent ProgressBar with its own id, so it can be shown or hidden apart from
   * progressBar.
   */
  @NonNull
  public final ProgressBar progressBarDesc;

  private ActivityCvExperiencBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText edtProfileDesc,
      @NonNull TextView etPosition, @NonNull TextView etProfile,
      @NonNull ToolbarCvProcessBinding include, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarDesc) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtProfileDesc = edtProfileDesc;
    this.etPosition = etPosition;
    this.etProfile = etProfile;
    this.include = include;
    this.main = main;
    this.progressBar = progressBar;
    this.progressBarDesc = progressBarDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCvExperiencBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCvExperiencBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false guarantees that bind receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_cv_experienc, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCvExperiencBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure below can name the missing view.
    int id;
    // Each failed lookup breaks here with id still set to the failing id. The views listed after
    // it are not searched.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_profile_desc;
      EditText edtProfileDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileDesc == null) {
        break missingId;
      }

      id = R.id.et_position;
      TextView etPosition = ViewBindings.findChildViewById(rootView, id);
      if (etPosition == null) {
        break missingId;
      }

      id = R.id.et_profile;
      TextView etProfile = ViewBindings.findChildViewById(rootView, id);
      if (etProfile == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The toolbar's own children are checked inside ToolbarCvProcessBinding.bind, which can
      // throw before the remaining lookups below.
      ToolbarCvProcessBinding binding_include = ToolbarCvProcessBinding.bind(include);

      // The root fills main without a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException rather than reporting a missing id.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarDesc;
      ProgressBar progressBarDesc = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDesc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every constructor argument is non-null.
      return new ActivityCvExperiencBinding((ConstraintLayout) rootView, btnSubmit, edtProfileDesc,
          etPosition, etProfile, binding_include, main, progressBar, progressBarDesc);
    }
    // Reports the first missing view in lookup order. For example, if both progress bars are
    // absent, only progressBar is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
