/*
 * Gives typed access to the views of the item_certification layout: a LinearLayout root holding
 * six TextViews and one ImageView. Both inflate overloads end in bind. bind looks up each child by
 * id in a fixed order and builds the object only when all seven are found; otherwise it throws a
 * NullPointerException naming the first id that was absent. The public final fields are set once,
 * so callers read them directly instead of looking views up again.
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

public final class ItemCertificationBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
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

  private ItemCertificationBinding(@NonNull LinearLayout rootView, @NonNull TextView compType,
      @NonNull ImageView imgDelete, @NonNull TextView projectname,
      @NonNull TextView textMonthandYear, @NonNull TextView textRoles,
      @NonNull TextView textcity, @NonNull TextView textposition) {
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

  @NonNull
  public static ItemCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while the
    // non-null parent still shapes the root's layout params. Attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a null result breaks out with id still naming that
    // view. For example, if only textRoles is absent, four lookups succeed, the fifth returns null
    // and the message names R.id.textRoles.
    missingId: {
      id = R.id.compType;
      TextView compType = ViewBindings.findChildViewById(rootView, id);
      if (compType == null) {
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

      // The cast requires the layout root to be a LinearLayout; a different root type fails here
      // with a ClassCastException.
      return new ItemCertificationBinding((LinearLayout) rootView, compType, imgDelete, projectname,
          textMonthandYear, textRoles, textcity, textposition);
    }
    // Reached only by a break, and converts the numeric id into its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
