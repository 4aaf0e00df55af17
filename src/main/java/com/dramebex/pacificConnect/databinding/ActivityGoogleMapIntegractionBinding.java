/*
 * Gives typed, final references to the views of the activity_google_map_integraction layout, so
 * callers need no repeated id lookups. Either inflate overload builds the view tree and passes its
 * root to bind, and bind can also be called directly on a tree inflated elsewhere. bind resolves
 * ten child ids in a fixed order, then either builds the holder or throws as soon as one id has no
 * view. Fields are set once in the private constructor, so an instance always describes the tree
 * it was bound from.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivityGoogleMapIntegractionBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it with its concrete ConstraintLayout type, so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnConfirmLocation;

  @NonNull
  public final RelativeLayout infoWindow;

  @NonNull
  public final TextView infoWindowTitle;

  /**
   * Same object as rootView: bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView pinMarker;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressHint;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. Several
   * parameters share a type, such as the three TextViews, so a swapped argument would compile yet
   * bind the wrong view.
   */
  private ActivityGoogleMapIntegractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressContainer, @NonNull ImageButton btnBack,
      @NonNull Button btnConfirmLocation, @NonNull RelativeLayout infoWindow,
      @NonNull TextView infoWindowTitle, @NonNull ConstraintLayout main,
      @NonNull ImageView pinMarker, @NonNull SearchView searchView, @NonNull Toolbar toolbar,
      @NonNull TextView txtAddress, @NonNull TextView txtAddressHint) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.btnBack = btnBack;
    this.btnConfirmLocation = btnConfirmLocation;
    this.infoWindow = infoWindow;
    this.infoWindowTitle = infoWindowTitle;
    this.main = main;
    this.pinMarker = pinMarker;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtAddressHint = txtAddressHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleMapIntegractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleMapIntegractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root. parent still supplies layout parameters, and addView does the attaching
    // afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_google_map_integraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw even after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleMapIntegractionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.address_container;
      // findChildViewById is generic, so this assignment casts; a view of another class under this
      // id throws ClassCastException instead of breaking out.
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm_location;
      Button btnConfirmLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLocation == null) {
        break missingId;
      }

      id = R.id.info_window;
      RelativeLayout infoWindow = ViewBindings.findChildViewById(rootView, id);
      if (infoWindow == null) {
        break missingId;
      }

      id = R.id.info_window_title;
      TextView infoWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowTitle == null) {
        break missingId;
      }

      // This step cannot break out; it only throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pin_marker;
      ImageView pinMarker = ViewBindings.findChildViewById(rootView, id);
      if (pinMarker == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_address_hint;
      TextView txtAddressHint = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressHint == null) {
        break missingId;
      }

      return new ActivityGoogleMapIntegractionBinding((ConstraintLayout) rootView, addressContainer,
          btnBack, btnConfirmLocation, infoWindow, infoWindowTitle, main, pinMarker, searchView,
          toolbar, txtAddress, txtAddressHint);
    }
    // Example: with btnBack and toolbar both absent, the block stops at btnBack, so id still holds
    // R.id.btnBack and the message names it in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
