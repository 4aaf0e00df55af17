/*
 * Wraps one inflated internship item layout and keeps direct references to its delete icon and
 * five text views, so a row can be filled without repeated id lookups. Both inflate overloads end
 * in bind, which finds every child by id and throws if one is absent. Otherwise bind hands all six
 * views to the private constructor, so each public field of an instance is non-null. The layout
 * root must be a LinearLayout, because bind casts it.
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

public final class ItemInternshipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView projectname;

  @NonNull
  public final TextView textMonthandYear;

  @NonNull
  public final TextView textRoles;

  @NonNull
  public final TextView textcity;

  @NonNull
  public final TextView textposition;

  /**
   * Private, so bind is the only caller, and it runs only after all six child lookups have
   * succeeded.
   */
  private ItemInternshipBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull TextView projectname, @NonNull TextView textMonthandYear,
      @NonNull TextView textRoles, @NonNull TextView textcity, @NonNull TextView textposition) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.projectname = projectname;
    this.textMonthandYear = textMonthandYear;
    this.textRoles = textRoles;
    this.textcity = textcity;
    this.textposition = textposition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received; this is the view to add to a list or
    // screen.
    return rootView;
  }

  @NonNull
  public static ItemInternshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still lets it build layout
    // params for that parent type. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_internship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternshipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id names exactly the missing view.
      // Checks run in field order: if textRoles and textcity are both absent, textRoles is
      // reported.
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

      id = R.id.textMonthandYear;
      TextView textMonthandYear = ViewBindings.findChildViewById(rootView, id);
      if (textMonthandYear == null) {
        break missingId;
      }

      id = R.id.textRoles;
      TextView textRoles = ViewBindings.findChildViewById(rootView, id);
      if (textRoles == null) {
        break missingId;
      }

      id = R.id.textcity;
      TextView textcity = ViewBindings.findChildViewById(rootView, id);
      if (textcity == null) {
        break missingId;
      }

      id = R.id.textposition;
      TextView textposition = ViewBindings.findChildViewById(rootView, id);
      if (textposition == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemInternshipBinding((LinearLayout) rootView, imgDelete, projectname,
          textMonthandYear, textRoles, textcity, textposition);
    }
    // Turns the numeric id into a readable package:type/entry name, such as one ending in
    // id/textcity, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
