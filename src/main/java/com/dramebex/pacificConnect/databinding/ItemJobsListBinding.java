/*
 * Binds the item_jobs_list layout, a LinearLayout root holding a city name text and a
 * MaterialCheckBox, into an object with final references. inflate builds the view and delegates to
 * bind, which finds both children and throws if either is missing.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dramebex.pacificConnect.R;

public final class ItemJobsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityName;

  /**
   * The field is named radioButton after its layout id, but its type is MaterialCheckBox, so
   * callers get checkbox behaviour rather than radio button behaviour.
   */
  @NonNull
  public final MaterialCheckBox radioButton;

  private ItemJobsListBinding(@NonNull LinearLayout rootView, @NonNull TextView cityName,
      @NonNull MaterialCheckBox radioButton) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here. When attachToParent is true the root is added to parent
   * afterwards, and parent must then be non-null.
   */
  @NonNull
  public static ItemJobsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jobs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobsListBinding bind(@NonNull View rootView) {
    int id;
    // city_name is searched first, so when both views are missing the exception names city_name.
    missingId: {
      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.radioButton;
      MaterialCheckBox radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new ItemJobsListBinding((LinearLayout) rootView, cityName, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
