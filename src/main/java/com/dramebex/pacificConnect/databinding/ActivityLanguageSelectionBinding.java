/*
 * Binds the language-selection screen layout to typed fields. inflate creates the view tree from
 * R.layout.activity_language_selection and hands its root to bind. bind looks up each required
 * child by id and throws a NullPointerException naming the first id not found; otherwise it builds
 * one holder whose fields are all set. The view under the include id is wrapped in its own
 * ToolbarCvProcessBinding, and main is the root itself cast to ConstraintLayout.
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

public final class ActivityLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddNew;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Holds a nested binding rather than a plain View, so the included layout's own children are
   * reached through its fields.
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

  private ActivityLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than parent, which is what bind
    // expects, while parent can still supply layout params; addView then attaches it only on
    // request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    // id always holds the id last looked up, so after a break it names the absent view; e.g. if
    // btn_submit is missing, btn_addNew was found and the message names btn_submit.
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
      // The nested binding is built from the include's subtree before the remaining lookups run.
      ToolbarCvProcessBinding binding_include = ToolbarCvProcessBinding.bind(include);

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The root doubles as main with no lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here, before rv_Language and the two text views are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      return new ActivityLanguageSelectionBinding((ConstraintLayout) rootView, btnAddNew, btnSubmit,
          binding_include, llEmpty, main, rvLanguage, txtLanguage, txtLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
