/*
 * Binds the views of the activity_education_list layout to typed fields, through an
 * inflate-then-bind path. bind looks up each child by ID, builds a nested ToolbarCvProcessBinding
 * from the view with ID include, and takes main from the root itself rather than from a lookup. A
 * missing child stops the process with an exception naming its ID.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivityEducationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddNew;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ToolbarCvProcessBinding include;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Same object as rootView and getRoot(): bind fills both from the one root view, so this field
   * gives no separate container.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAddress;

  private ActivityEducationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddNew, @NonNull AppCompatButton btnSubmit,
      @NonNull ToolbarCvProcessBinding include, @NonNull LinearLayout llEmpty,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAddress) {
    this.rootView = rootView;
    this.btnAddNew = btnAddNew;
    this.btnSubmit = btnSubmit;
    this.include = include;
    this.llEmpty = llEmpty;
    this.main = main;
    this.progressBar = progressBar;
    this.rvAddress = rvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root by hand, so bind always gets the layout
    // root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_education_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it names the first view in this order
    // that was not found.
    missingId: {
      id = R.id.btn_addNew;
      AppCompatButton btnAddNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built from the included view as soon as it is found, before the
      // remaining lookups run.
      ToolbarCvProcessBinding binding_include = ToolbarCvProcessBinding.bind(include);

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // No lookup or null check for main: the root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException here before progressBar is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_Address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      return new ActivityEducationListBinding((ConstraintLayout) rootView, btnAddNew, btnSubmit,
          binding_include, llEmpty, main, progressBar, rvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
