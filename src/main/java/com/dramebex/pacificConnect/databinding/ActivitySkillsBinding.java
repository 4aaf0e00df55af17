/*
 * Maps the views of the activity_skills layout onto typed fields. An inflate call builds the
 * layout and calls bind on its root. bind looks up a button, the included view, a progress bar, a
 * RecyclerView and two TextViews in that order, and wraps the included view in a
 * ToolbarCvProcessBinding. It throws NullPointerException with the name of the first missing ID.
 * The root ConstraintLayout is kept both privately for getRoot and publicly as main.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivitySkillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ToolbarCvProcessBinding include;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSkills;

  @NonNull
  public final TextView txtJobPosition;

  @NonNull
  public final TextView txtLanguage;

  private ActivitySkillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ToolbarCvProcessBinding include,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvSkills, @NonNull TextView txtJobPosition,
      @NonNull TextView txtLanguage) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.include = include;
    this.main = main;
    this.progressBar = progressBar;
    this.rvSkills = rvSkills;
    this.txtJobPosition = txtJobPosition;
    this.txtLanguage = txtLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself, which bind needs.
    // Attaching to parent happens next if the caller asked for it.
    View root = inflater.inflate(R.layout.activity_skills, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its ID.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below.
    missingId: {
      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include check above guarantees that a non-null view is passed here.
      ToolbarCvProcessBinding binding_include = ToolbarCvProcessBinding.bind(include);

      // main needs no lookup because it is the root cast to ConstraintLayout. Any other root type
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_Skills;
      RecyclerView rvSkills = ViewBindings.findChildViewById(rootView, id);
      if (rvSkills == null) {
        break missingId;
      }

      id = R.id.txtJobPosition;
      TextView txtJobPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtJobPosition == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ActivitySkillsBinding((ConstraintLayout) rootView, btnContinue, binding_include,
          main, progressBar, rvSkills, txtJobPosition, txtLanguage);
    }
    // The name has the form "package:type/entry", for example
    // "com.dramebex.pacificConnect:id/txtLanguage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
