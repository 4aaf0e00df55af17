/*
 * Gives typed access to the item_education layout, whose root is a CardView with four TextViews
 * and two ImageViews (delete and edit) inside it. The inflate methods inflate that layout and hand
 * its root to bind. bind reuses the root as cardMain and looks up the other six views by id. A
 * missing child produces a NullPointerException naming its id, so no partially filled object is
 * ever returned.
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

public final class ItemEducationBinding implements ViewBinding {
  /**
   * The root is a CardView here rather than a LinearLayout, so getRoot returns CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, exposed a second time under the id that the root element itself
   * carries.
   */
  @NonNull
  public final CardView cardMain;

  @NonNull
  public final TextView college;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgedit;

  @NonNull
  public final TextView stream;

  @NonNull
  public final TextView txtDegree;

  @NonNull
  public final TextView university;

  private ItemEducationBinding(@NonNull CardView rootView, @NonNull CardView cardMain,
      @NonNull TextView college, @NonNull ImageView imgDelete, @NonNull ImageView imgedit,
      @NonNull TextView stream, @NonNull TextView txtDegree, @NonNull TextView university) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.college = college;
    this.imgDelete = imgDelete;
    this.imgedit = imgedit;
    this.stream = stream;
    this.txtDegree = txtDegree;
    this.university = university;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned View is the CardView root, which is what bind casts.
    View root = inflater.inflate(R.layout.item_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cardMain is the root itself, so it is taken by casting rootView rather than searched for
      // among the children; a root that is not a CardView throws ClassCastException here before
      // any id check.
      CardView cardMain = (CardView) rootView;

      // From this point each id is recorded before its lookup. For example, an absent imgedit
      // stops the block after two successful lookups, and the error names R.id.imgedit.
      id = R.id.college;
      TextView college = ViewBindings.findChildViewById(rootView, id);
      if (college == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgedit;
      ImageView imgedit = ViewBindings.findChildViewById(rootView, id);
      if (imgedit == null) {
        break missingId;
      }

      id = R.id.stream;
      TextView stream = ViewBindings.findChildViewById(rootView, id);
      if (stream == null) {
        break missingId;
      }

      id = R.id.txtDegree;
      TextView txtDegree = ViewBindings.findChildViewById(rootView, id);
      if (txtDegree == null) {
        break missingId;
      }

      id = R.id.university;
      TextView university = ViewBindings.findChildViewById(rootView, id);
      if (university == null) {
        break missingId;
      }

      // rootView is passed both as the root and as cardMain, so the two fields refer to the same
      // view.
      return new ItemEducationBinding((CardView) rootView, cardMain, college, imgDelete, imgedit,
          stream, txtDegree, university);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
