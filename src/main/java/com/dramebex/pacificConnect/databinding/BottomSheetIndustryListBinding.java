/*
 * Gives typed access to the required views of the bottom_sheet_industry_list layout: a search
 * field, a close container and a list. Callers either inflate the resource or pass an existing
 * root to bind. bind resolves each id in turn and builds the binding only when all of them are
 * found.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

/**
 * Once an instance exists, all fields hold real views. The class keeps no other state.
 */
public final class BottomSheetIndustryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the capital letter of its Search_Industry id.
   */
  @NonNull
  public final EditText SearchIndustry;

  /**
   * In this layout close_btn is a LinearLayout, so the field type follows this layout's XML, not
   * other layouts that reuse the same id.
   */
  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final RecyclerView recyclerViewIndustry;

  private BottomSheetIndustryListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText SearchIndustry, @NonNull LinearLayout closeBtn,
      @NonNull RecyclerView recyclerViewIndustry) {
    this.rootView = rootView;
    this.SearchIndustry = SearchIndustry;
    this.closeBtn = closeBtn;
    this.recyclerViewIndustry = recyclerViewIndustry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetIndustryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetIndustryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the code adds the root to the parent itself, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_industry_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetIndustryListBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in declaration order. The first null breaks out of this block, leaving id on the
    // failing view for the message below.
    missingId: {
      id = R.id.Search_Industry;
      EditText SearchIndustry = ViewBindings.findChildViewById(rootView, id);
      if (SearchIndustry == null) {
        break missingId;
      }

      id = R.id.close_btn;
      LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view_industry;
      RecyclerView recyclerViewIndustry = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIndustry == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A tree with any other root type throws
      // ClassCastException instead of binding.
      return new BottomSheetIndustryListBinding((LinearLayout) rootView, SearchIndustry, closeBtn,
          recyclerViewIndustry);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
