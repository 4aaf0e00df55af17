/*
 * Holds a typed reference to the single Button in the item_button layout and its LinearLayout
 * root. Both inflate overloads inflate the layout and pass the root to bind, which checks that one
 * id and builds the object only if it is found.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ItemButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonItem;

  /**
   * Private, so bind is the only caller and buttonItem is never null.
   */
  private ItemButtonBinding(@NonNull LinearLayout rootView, @NonNull Button buttonItem) {
    this.rootView = rootView;
    this.buttonItem = buttonItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the new root comes back from the inflater. When attachToParent
   * is true it is added with addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonBinding bind(@NonNull View rootView) {
    // With only one id, the check is a plain if and needs no labelled block. A missing view
    // produces a message of the form "Missing required view with ID: package:id/buttonItem".
    int id = R.id.buttonItem;
    Button buttonItem = ViewBindings.findChildViewById(rootView, id);
    if (buttonItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemButtonBinding((LinearLayout) rootView, buttonItem);
  }
}
