/*
 * Holds typed references to the seven child views of the item_award layout and its LinearLayout
 * root. inflate inflates the layout and calls bind. bind finds each id in turn and constructs the
 * object only when all of them resolve, so every field of a returned instance is non-null. A
 * missing id ends bind with a NullPointerException naming that id.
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

public final class ItemAwardBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView compType;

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
   * Private, so bind is the only caller and its checks guarantee that every argument is non-null.
   */
  private ItemAwardBinding(@NonNull LinearLayout rootView, @NonNull TextView compType,
      @NonNull ImageView imgDelete, @NonNull TextView projectname,
      @NonNull TextView textMonthandYear, @NonNull TextView textRoles, @NonNull TextView textcity,
      @NonNull TextView textposition) {
    this.rootView = rootView;
    this.compType = compType;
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
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so that the inflater returns the new root rather than parent.
   * Attaching, if asked for, happens afterwards with addView, so parent must be non-null in that
   * case.
   */
  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: compType, imgDelete, projectname, textMonthandYear, textRoles, textcity,
   * textposition. If textRoles were missing, the first four succeed and the error names textRoles.
   */
  @NonNull
  public static ItemAwardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.compType;
      TextView compType = ViewBindings.findChildViewById(rootView, id);
      if (compType == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      // Typed as ImageView by assignment; a view with this id but of an unrelated class throws
      // ClassCastException rather than the missing-view error.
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

      // Reached only with all seven views found; the root cast to LinearLayout is the last thing
      // that can fail.
      return new ItemAwardBinding((LinearLayout) rootView, compType, imgDelete, projectname,
          textMonthandYear, textRoles, textcity, textposition);
    }
    // Converts the int id into a name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
