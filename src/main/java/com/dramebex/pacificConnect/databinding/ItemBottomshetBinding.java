/*
 * Holds typed references to the four child views of the item_bottomshet layout under a
 * LinearLayout root. inflate creates the layout and passes the root to bind. bind resolves the ids
 * close_btn, recycler_view_cities, search_city and txttitle in that order and builds the object
 * only if all four are found. Otherwise it throws NullPointerException naming the first missing
 * one.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ItemBottomshetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView recyclerViewCities;

  @NonNull
  public final EditText searchCity;

  @NonNull
  public final TextView txttitle;

  /**
   * Only bind constructs this, after checking every view for null.
   */
  private ItemBottomshetBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull RecyclerView recyclerViewCities, @NonNull EditText searchCity,
      @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.recyclerViewCities = recyclerViewCities;
    this.searchCity = searchCity;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching.
   */
  @NonNull
  public static ItemBottomshetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach stays false in the inflater call so the returned view is the new root. addView is
   * called separately when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemBottomshetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottomshet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if search_city were missing, close_btn and recycler_view_cities are found,
   * txttitle is never looked up, and the message names search_city.
   */
  @NonNull
  public static ItemBottomshetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view_cities;
      RecyclerView recyclerViewCities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCities == null) {
        break missingId;
      }

      id = R.id.search_city;
      EditText searchCity = ViewBindings.findChildViewById(rootView, id);
      if (searchCity == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      // Every lookup succeeded; only the cast of the root to LinearLayout can still fail.
      return new ItemBottomshetBinding((LinearLayout) rootView, closeBtn, recyclerViewCities,
          searchCity, txttitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
