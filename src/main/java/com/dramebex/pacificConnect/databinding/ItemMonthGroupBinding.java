/*
 * Gives access to the item_month_group layout: a month heading text and a nested RecyclerView
 * inside a LinearLayout root. inflate produces the view and defers to bind, which finds both
 * children by id and throws NullPointerException naming the first one missing. The nested
 * RecyclerView is only exposed here, so any adapter or layout manager for it must be set by the
 * caller.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ItemMonthGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTransactions;

  @NonNull
  public final TextView txtMonth;

  private ItemMonthGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTransactions, @NonNull TextView txtMonth) {
    this.rootView = rootView;
    this.recyclerTransactions = recyclerTransactions;
    this.txtMonth = txtMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given false, so the item's own root is returned. Attaching through addView
   * happens only when asked, and then parent must be non-null.
   */
  @NonNull
  public static ItemMonthGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_month_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthGroupBinding bind(@NonNull View rootView) {
    int id;
    // recyclerTransactions is checked before txtMonth, so a layout missing both reports
    // recyclerTransactions.
    missingId: {
      id = R.id.recyclerTransactions;
      RecyclerView recyclerTransactions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTransactions == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      // Both children were found by this point. The root must be a LinearLayout or the cast
      // throws.
      return new ItemMonthGroupBinding((LinearLayout) rootView, recyclerTransactions, txtMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
