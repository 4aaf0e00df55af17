/*
 * Gives typed access to the item_city layout: a LinearLayout root with two TextViews, cityName and
 * fullAdd. Both inflate overloads delegate to bind, which resolves the children in declaration
 * order. It returns an instance only if both are present, and otherwise throws a
 * NullPointerException carrying the resource name of the first missing id.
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

import com.dramebex.pacificConnect.R;

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView fullAdd;

  private ItemCityBinding(@NonNull LinearLayout rootView, @NonNull TextView cityName,
      @NonNull TextView fullAdd) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.fullAdd = fullAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id is reported: if both views are absent, the message names
    // city_name, because the break happens before full_add is checked.
    missingId: {
      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      // The resource id is full_add while the field is fullAdd; the field name is derived from the
      // id with underscores removed and the next letter capitalised.
      id = R.id.full_add;
      TextView fullAdd = ViewBindings.findChildViewById(rootView, id);
      if (fullAdd == null) {
        break missingId;
      }

      return new ItemCityBinding((LinearLayout) rootView, cityName, fullAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
