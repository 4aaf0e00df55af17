/*
 * Binds the activity_language_fresher layout, a ConstraintLayout root holding two
 * AppCompatButtons, a RecyclerView, two TextViews, a LinearLayout and an included layout. inflate
 * creates the tree and calls bind. bind looks up each id under the root and passes the included
 * view to ToolbarCvProcessBinding.bind. It builds this binding only after every lookup has
 * succeeded, so each final field, including the nested binding, is set.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivityLanguageFresherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddNew;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * A nested binding rather than a view: callers reach the included layout's views through its
   * fields, and its root is the view found at id include.
   */
  @NonNull
  public final ToolbarCvProcessBinding include;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtLevel;

  private ActivityLanguageFresherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddNew, @NonNull AppCompatButton btnSubmit,
      @NonNull ToolbarCvProcessBinding include, @NonNull LinearLayout llEmpty,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvLanguage,
      @NonNull TextView txtLanguage, @NonNull TextView txtLevel) {
    this.rootView = rootView;
    this.btnAddNew = btnAddNew;
    this.btnSubmit = btnSubmit;
    this.include = include;
    this.llEmpty = llEmpty;
    this.main = main;
    this.rvLanguage = rvLanguage;
    this.txtLanguage = txtLanguage;
    this.txtLevel = txtLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageFresherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageFresherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, so the inflater uses parent only for layout
    // params.
    View root = inflater.inflate(R.layout.activity_language_fresher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageFresherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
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
      // Looked up as a plain View because the id belongs to an included layout's root; this null
      // check covers only that root, and its children are left to ToolbarCvProcessBinding.bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // This runs before ll_empty and the later ids are checked, so the nested bind happens even
      // if this binding then fails on a later missing view.
      ToolbarCvProcessBinding binding_include = ToolbarCvProcessBinding.bind(include);

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The root itself rather than a lookup; throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The id rv_Language keeps its mixed case in R, while the field drops the underscore to
      // become rvLanguage.
      id = R.id.rv_Language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtLevel;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      return new ActivityLanguageFresherBinding((ConstraintLayout) rootView, btnAddNew, btnSubmit,
          binding_include, llEmpty, main, rvLanguage, txtLanguage, txtLevel);
    }
    // Names the first missing id in lookup order; if btn_addNew and btn_submit exist but include
    // does not, the message ends in id/include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
