/*
 * Gives typed access to a back image, a NavigationView and a ViewPager2 inside the
 * bottom_sheet_layout resource. The inflate overloads lead to bind. bind finds each child by id
 * and builds the binding only if all three are present. The binding holds only view references and
 * adds no behaviour of its own.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.dramebex.pacificConnect.R;

/**
 * Every public field is guaranteed non-null, because bind throws before construction if any lookup
 * fails.
 */
public final class BottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ViewPager2 viewPager;

  private BottomSheetLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull NavigationView navigationView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.navigationView = navigationView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach: the root is created standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens through addView only when asked, and
    // that path needs a non-null parent. The parent is still passed so layout params can be built
    // for the root.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // A labeled block whose breaks leave id on the first view that could not be found. If all
    // three are found, control returns before reaching the error code.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The field type is ViewPager2 from androidx, not the older ViewPager, so the layout must
      // declare that class for the lookup type to match.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type fails here with
      // ClassCastException.
      return new BottomSheetLayoutBinding((LinearLayout) rootView, imgBack, navigationView,
          viewPager);
    }
    // getResourceName produces the full name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
