/*
 * Binds the views of the activity_filter layout, whose root is a CoordinatorLayout, to typed
 * fields. inflate inflates that layout and passes its root to bind; bind looks up each child by
 * resource ID, uses the root itself as main, and hands the results to the private constructor.
 * Three separate RecyclerView fields come from three distinct IDs, so each list must be set up on
 * its own field. Any child that is not found ends bind with an exception naming its ID.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.dramebex.pacificConnect.R;

public final class ActivityFilterBinding implements ViewBinding {
  /**
   * Root of the layout and the same object as main; getRoot returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnApplyFilter;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Filled from R.id.recycler_view, while recyclerViewJobrole and recyclerViewSalary come from
   * recycler_viewJobrole and recycler_viewSalary: the underscore is dropped and the next letter
   * capitalized, and any letter already uppercase stays as is.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewJobrole;

  @NonNull
  public final RecyclerView recyclerViewSalary;

  @NonNull
  public final CardView searchLayout;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final TextView txtClearAll;

  private ActivityFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton btnApplyFilter, @NonNull LinearLayout contentLayout,
      @NonNull ImageView imgBack, @NonNull CoordinatorLayout main,
      @NonNull NavigationView navigationView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewJobrole, @NonNull RecyclerView recyclerViewSalary,
      @NonNull CardView searchLayout, @NonNull EditText searchText, @NonNull TextView txtClearAll) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.contentLayout = contentLayout;
    this.imgBack = imgBack;
    this.main = main;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.recyclerViewJobrole = recyclerViewJobrole;
    this.recyclerViewSalary = recyclerViewSalary;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.txtClearAll = txtClearAll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls the addView call below; the inflater itself is always told not to
   * attach, so the returned binding wraps the layout root, not parent.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On each null result the block is left early with id still set to the ID just searched, which
    // the code after the block turns into a name.
    missingId: {
      id = R.id.btnApplyFilter;
      ExtendedFloatingActionButton btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // main is taken by casting the root, with no null check, because it is the root itself; a
      // root that is not a CoordinatorLayout throws ClassCastException at this point, after
      // btnApplyFilter, contentLayout and imgBack were already found.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_viewJobrole;
      RecyclerView recyclerViewJobrole = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewJobrole == null) {
        break missingId;
      }

      id = R.id.recycler_viewSalary;
      RecyclerView recyclerViewSalary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSalary == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      CardView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.txtClearAll;
      TextView txtClearAll = ViewBindings.findChildViewById(rootView, id);
      if (txtClearAll == null) {
        break missingId;
      }

      // The root is cast a second time here for the constructor's rootView, yielding the same
      // object as main.
      return new ActivityFilterBinding((CoordinatorLayout) rootView, btnApplyFilter, contentLayout,
          imgBack, main, navigationView, recyclerView, recyclerViewJobrole, recyclerViewSalary,
          searchLayout, searchText, txtClearAll);
    }
    // Turns the failing numeric ID into its resource name for the message, e.g. a missing
    // navigation_view is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
