/*
 * Wraps the activity_reference_list layout so callers reach its two buttons, empty-state
 * container, progress bar, list and included toolbar through typed final fields instead of
 * repeated lookups. Callers either inflate the layout, which hands the new root to bind, or call
 * bind on a root they already hold. bind resolves every view once and builds the instance through
 * the private constructor. The first view missing from the hierarchy stops binding with a
 * NullPointerException naming that ID, so a returned binding has every field set.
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

public final class ActivityReferenceListBinding implements ViewBinding {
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
   * Same object as the one getRoot returns, taken by casting the root instead of by lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvReference;

  private ActivityReferenceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddNew, @NonNull AppCompatButton btnSubmit,
      @NonNull ToolbarCvProcessBinding include, @NonNull LinearLayout llEmpty,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvReference) {
    this.rootView = rootView;
    this.btnAddNew = btnAddNew;
    this.btnSubmit = btnSubmit;
    this.include = include;
    this.llEmpty = llEmpty;
    this.main = main;
    this.progressBar = progressBar;
    this.rvReference = rvReference;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityReferenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attach set to false, so it only supplies layout params during
   * inflation and the root is added afterwards; attachToParent true with a null parent throws at
   * addView, so a parent is required then.
   */
  public static ActivityReferenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reference_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReferenceListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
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
      // Wrapping the include root in its own binding resolves the toolbar's views before this
      // binding exists.
      ToolbarCvProcessBinding binding_include = ToolbarCvProcessBinding.bind(include);

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than reporting a missing ID.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_Reference;
      RecyclerView rvReference = ViewBindings.findChildViewById(rootView, id);
      if (rvReference == null) {
        break missingId;
      }

      return new ActivityReferenceListBinding((ConstraintLayout) rootView, btnAddNew, btnSubmit,
          binding_include, llEmpty, main, progressBar, rvReference);
    }
    // Example: if btn_submit is absent, id still holds R.id.btn_submit, and getResourceName gives
    // its full package:type/entry name, so the message ends in id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
