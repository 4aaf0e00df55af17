/*
 * Gives typed access to the fresher reference layout: add and submit buttons, a LinearLayout named
 * llEmpty, a progress bar, a RecyclerView and an included toolbar bound through
 * ToolbarCvProcessBinding. inflate produces the layout root and hands it to bind, which resolves
 * each child by ID in order, wraps the included toolbar in its own binding and throws on the first
 * missing view. An instance therefore exists only when every one of these views was found.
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

public final class ActivityReferenceFresherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddNew;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Holds the result of ToolbarCvProcessBinding.bind on the view with ID include, not the view
   * itself.
   */
  @NonNull
  public final ToolbarCvProcessBinding include;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * The same object as rootView, filled by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvReference;

  private ActivityReferenceFresherBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferenceFresherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferenceFresherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout root; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_reference_fresher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferenceFresherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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
      // Looked up as a plain View because only its presence is checked here; the nested binding
      // handles its contents.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any exception from ToolbarCvProcessBinding.bind propagates from here, before ll_empty,
      // progressBar and rv_Reference have been checked.
      ToolbarCvProcessBinding binding_include = ToolbarCvProcessBinding.bind(include);

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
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

      // Reached only after all six lookups succeed; the root is passed both as rootView and as
      // main.
      return new ActivityReferenceFresherBinding((ConstraintLayout) rootView, btnAddNew, btnSubmit,
          binding_include, llEmpty, main, progressBar, rvReference);
    }
    // For example, if only rv_Reference is absent, the five earlier lookups succeed, id is left as
    // R.id.rv_Reference, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
