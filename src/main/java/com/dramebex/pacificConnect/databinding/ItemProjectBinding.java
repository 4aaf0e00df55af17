/*
 * Holds direct references to the six views of the item_project layout: a LinearLayout root with
 * five text views and one image view. Callers can inflate the layout through either inflate
 * method, and both end in bind. Callers can also hand an already inflated view straight to bind.
 * bind looks up each child by its resource id in a fixed order and stops at the first one that is
 * absent, so a returned object has every field set.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ItemProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView completed;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView projectname;

  @NonNull
  public final TextView toolused;

  @NonNull
  public final TextView type;

  private ItemProjectBinding(@NonNull LinearLayout rootView, @NonNull TextView category,
      @NonNull TextView completed, @NonNull ImageView imgDelete, @NonNull TextView projectname,
      @NonNull TextView toolused, @NonNull TextView type) {
    this.rootView = rootView;
    this.category = category;
    this.completed = completed;
    this.imgDelete = imgDelete;
    this.projectname = projectname;
    this.toolused = toolused;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_ attributes get no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. Attaching is done
    // by hand below, so inflate returns the new root rather than the parent. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the throw with id still holding the id
    // being searched. For example, if category and completed are found but imgDelete is not, the
    // message names imgDelete.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.completed;
      TextView completed = ViewBindings.findChildViewById(rootView, id);
      if (completed == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.projectname;
      TextView projectname = ViewBindings.findChildViewById(rootView, id);
      if (projectname == null) {
        break missingId;
      }

      id = R.id.toolused;
      TextView toolused = ViewBindings.findChildViewById(rootView, id);
      if (toolused == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemProjectBinding((LinearLayout) rootView, category, completed, imgDelete,
          projectname, toolused, type);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
