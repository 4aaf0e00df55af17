/*
 * Holds the two text views of the item_place_prediction layout, placeText and placeTitle, under a
 * LinearLayout root. Instances come from inflate, which inflates and optionally attaches before
 * calling bind, or from bind on an existing view. bind throws NullPointerException naming the
 * first id it cannot find.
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

public final class ItemPlacePredictionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final TextView placeTitle;

  private ItemPlacePredictionBinding(@NonNull LinearLayout rootView, @NonNull TextView placeText,
      @NonNull TextView placeTitle) {
    this.rootView = rootView;
    this.placeText = placeText;
    this.placeTitle = placeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlacePredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so the result is always the item's root. Attaching to
   * parent is done explicitly and needs parent to be non-null.
   */
  @NonNull
  public static ItemPlacePredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_place_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacePredictionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids use mixed styles: placeText is camel case while place_title uses an underscore,
      // and the field placeTitle maps to the latter.
      id = R.id.placeText;
      TextView placeText = ViewBindings.findChildViewById(rootView, id);
      if (placeText == null) {
        break missingId;
      }

      id = R.id.place_title;
      TextView placeTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeTitle == null) {
        break missingId;
      }

      return new ItemPlacePredictionBinding((LinearLayout) rootView, placeText, placeTitle);
    }
    // Reached only through a break. getResourceName gives the full name of the id that failed, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
