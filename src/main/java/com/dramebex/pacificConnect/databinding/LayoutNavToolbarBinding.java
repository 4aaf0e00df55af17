/*
 * Holds the three required views of layout_nav_toolbar under its LinearLayout root. Both inflate
 * methods inflate the layout, add it to a parent only if asked, and then hand the root to bind.
 * bind looks up each view by id and throws a NullPointerException naming the first id it cannot
 * find. The fields are final and set once through the private constructor, so a binding only
 * exists with all three views found.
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

/**
 * Views of layout_nav_toolbar: the back arrow, the screen title and the profile picture. It is
 * included by activity_upgrade_uiscreen as include5.
 */
public final class LayoutNavToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final TextView txtViewTitle;

  private LayoutNavToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView profileImg, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.profileImg = profileImg;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to size against and are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind gets the layout's own root; the parent is added
    // afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nav_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the id that failed, so
    // there is one error path; success returns from inside the block.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.profileImg;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // When included with an id, rootView is the include's view, which must be a LinearLayout.
      return new LayoutNavToolbarBinding((LinearLayout) rootView, imgBack, profileImg,
          txtViewTitle);
    }
    // Turns the numeric id into its resource name, in package:id/name form, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
