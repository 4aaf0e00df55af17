/*
 * Binds the item_reference layout, whose root is a CardView, to typed fields for its text views, a
 * delete image and the card itself. Both inflate overloads funnel into bind, which resolves six
 * children by id in order and throws on the first one missing. The cardMain field is never looked
 * up as a child: bind takes it from the root view, so cardMain and getRoot() return the same
 * CardView.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ItemReferenceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for a descendant with an id.
   */
  @NonNull
  public final CardView cardMain;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView company;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView txtOccupation;

  @NonNull
  public final TextView txtname;

  private ItemReferenceBinding(@NonNull CardView rootView, @NonNull CardView cardMain,
      @NonNull TextView city, @NonNull TextView company, @NonNull ImageView imgDelete,
      @NonNull TextView mobile, @NonNull TextView txtOccupation, @NonNull TextView txtname) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.city = city;
    this.company = company;
    this.imgDelete = imgDelete;
    this.mobile = mobile;
    this.txtOccupation = txtOccupation;
    this.txtname = txtname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches by hand, so the returned binding
    // wraps the card itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even when every child exists.
      CardView cardMain = (CardView) rootView;

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.txtOccupation;
      TextView txtOccupation = ViewBindings.findChildViewById(rootView, id);
      if (txtOccupation == null) {
        break missingId;
      }

      id = R.id.txtname;
      TextView txtname = ViewBindings.findChildViewById(rootView, id);
      if (txtname == null) {
        break missingId;
      }

      return new ItemReferenceBinding((CardView) rootView, cardMain, city, company, imgDelete,
          mobile, txtOccupation, txtname);
    }
    // Reached only through a break, with id holding the first child not found. For example, id is
    // R.id.mobile when city, company and imgDelete were found but mobile was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
