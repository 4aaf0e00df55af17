/*
 * Binds the views of the activity_cvall_details layout to typed public fields so callers reach
 * them without their own lookups. Callers either call inflate, which inflates that layout and
 * passes the root to bind, or call bind directly on a view they already hold. bind looks up each
 * child by resource ID in a fixed order, turns the included view into a nested Toolbar2Binding,
 * and hands everything to the private constructor. If any lookup comes back null it stops and
 * throws with that ID's resource name, so a binding object exists only when every view was found.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCvallDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, handed back by getRoot; unlike the child views it is private and exposed
   * only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView PerAdd;

  @NonNull
  public final TextView PerCountryState;

  /**
   * Field names follow the layout IDs in camel case: R.id.btn_addNew becomes btnAddNew,
   * R.id.ll_empty becomes llEmpty and R.id.profile_image becomes profileImage.
   */
  @NonNull
  public final Button btnAddNew;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final ConstraintLayout cvProfile;

  @NonNull
  public final CardView cvProfileDetails;

  @NonNull
  public final ImageView edtAdd;

  @NonNull
  public final ImageView edtQualification;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView imgLocalAddress;

  @NonNull
  public final ImageView imgPerAddress;

  @NonNull
  public final ImageView imgQualification;

  /**
   * Not a view but a nested binding, built by Toolbar2Binding.bind from the view with ID include,
   * so that view's children are reached through this object.
   */
  @NonNull
  public final Toolbar2Binding include;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView localAdd;

  @NonNull
  public final TextView localCountryState;

  @NonNull
  public final TextView localPincode;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView perPincode;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView textDob;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView titleLocalAdd;

  @NonNull
  public final TextView titlePerlAdd;

  @NonNull
  public final TextView titleQualification;

  @NonNull
  public final View viewAdd;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; it only stores references and does no lookups itself.
   */
  private ActivityCvallDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView PerAdd,
      @NonNull TextView PerCountryState, @NonNull Button btnAddNew, @NonNull CardView cvAddress,
      @NonNull ConstraintLayout cvProfile, @NonNull CardView cvProfileDetails,
      @NonNull ImageView edtAdd, @NonNull ImageView edtQualification, @NonNull TextView email,
      @NonNull ImageView imgLocalAddress, @NonNull ImageView imgPerAddress,
      @NonNull ImageView imgQualification, @NonNull Toolbar2Binding include,
      @NonNull LinearLayout llEmpty, @NonNull TextView localAdd, @NonNull TextView localCountryState,
      @NonNull TextView localPincode, @NonNull TextView mobile, @NonNull TextView perPincode,
      @NonNull CircleImageView profileImage, @NonNull TextView textDob, @NonNull TextView textName,
      @NonNull TextView titleLocalAdd, @NonNull TextView titlePerlAdd,
      @NonNull TextView titleQualification, @NonNull View viewAdd) {
    this.rootView = rootView;
    this.PerAdd = PerAdd;
    this.PerCountryState = PerCountryState;
    this.btnAddNew = btnAddNew;
    this.cvAddress = cvAddress;
    this.cvProfile = cvProfile;
    this.cvProfileDetails = cvProfileDetails;
    this.edtAdd = edtAdd;
    this.edtQualification = edtQualification;
    this.email = email;
    this.imgLocalAddress = imgLocalAddress;
    this.imgPerAddress = imgPerAddress;
    this.imgQualification = imgQualification;
    this.include = include;
    this.llEmpty = llEmpty;
    this.localAdd = localAdd;
    this.localCountryState = localCountryState;
    this.localPincode = localPincode;
    this.mobile = mobile;
    this.perPincode = perPincode;
    this.profileImage = profileImage;
    this.textDob = textDob;
    this.textName = textName;
    this.titleLocalAdd = titleLocalAdd;
    this.titlePerlAdd = titlePerlAdd;
    this.titleQualification = titleQualification;
    this.viewAdd = viewAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached to anything and its layout_ attributes
   * have no parent to be resolved against.
   */
  @NonNull
  public static ActivityCvallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches by hand with addView, so bind receives the
   * layout's own root rather than parent, which the inflater would return if it attached. Passing
   * parent still lets the inflater build layout params for the root. Calling with attachToParent
   * true and a null parent fails at addView.
   */
  @NonNull
  public static ActivityCvallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cvall_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the layout's IDs, but the root itself must be a
   * ConstraintLayout or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static ActivityCvallDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a null result breaks out of this labeled block,
    // id still holds the ID of the missing view; because the steps run in a fixed order, only the
    // first missing view is reported.
    missingId: {
      id = R.id.PerAdd;
      // findChildViewById is generic, so the declared type on the left acts as a cast: a view with
      // this ID but of another class throws ClassCastException here instead of taking the null
      // path.
      TextView PerAdd = ViewBindings.findChildViewById(rootView, id);
      if (PerAdd == null) {
        break missingId;
      }

      id = R.id.PerCountryState;
      TextView PerCountryState = ViewBindings.findChildViewById(rootView, id);
      if (PerCountryState == null) {
        break missingId;
      }

      id = R.id.btn_addNew;
      Button btnAddNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.cvAddress;
      CardView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      ConstraintLayout cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.cvProfileDetails;
      CardView cvProfileDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvProfileDetails == null) {
        break missingId;
      }

      id = R.id.edtAdd;
      ImageView edtAdd = ViewBindings.findChildViewById(rootView, id);
      if (edtAdd == null) {
        break missingId;
      }

      id = R.id.edtQualification;
      ImageView edtQualification = ViewBindings.findChildViewById(rootView, id);
      if (edtQualification == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.imgLocalAddress;
      ImageView imgLocalAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgLocalAddress == null) {
        break missingId;
      }

      id = R.id.imgPerAddress;
      ImageView imgPerAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgPerAddress == null) {
        break missingId;
      }

      id = R.id.imgQualification;
      ImageView imgQualification = ViewBindings.findChildViewById(rootView, id);
      if (imgQualification == null) {
        break missingId;
      }

      id = R.id.include;
      // The included view is looked up as a plain View and only then bound; Toolbar2Binding.bind
      // runs before the later lookups, so a failure inside it surfaces before any later missing
      // view is checked.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      Toolbar2Binding binding_include = Toolbar2Binding.bind(include);

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.localAdd;
      TextView localAdd = ViewBindings.findChildViewById(rootView, id);
      if (localAdd == null) {
        break missingId;
      }

      id = R.id.localCountryState;
      TextView localCountryState = ViewBindings.findChildViewById(rootView, id);
      if (localCountryState == null) {
        break missingId;
      }

      id = R.id.localPincode;
      TextView localPincode = ViewBindings.findChildViewById(rootView, id);
      if (localPincode == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.perPincode;
      TextView perPincode = ViewBindings.findChildViewById(rootView, id);
      if (perPincode == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.textDob;
      TextView textDob = ViewBindings.findChildViewById(rootView, id);
      if (textDob == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.titleLocalAdd;
      TextView titleLocalAdd = ViewBindings.findChildViewById(rootView, id);
      if (titleLocalAdd == null) {
        break missingId;
      }

      id = R.id.titlePerlAdd;
      TextView titlePerlAdd = ViewBindings.findChildViewById(rootView, id);
      if (titlePerlAdd == null) {
        break missingId;
      }

      id = R.id.titleQualification;
      TextView titleQualification = ViewBindings.findChildViewById(rootView, id);
      if (titleQualification == null) {
        break missingId;
      }

      id = R.id.viewAdd;
      View viewAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewAdd == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView here is the only check on
      // the root's type.
      return new ActivityCvallDetailsBinding((ConstraintLayout) rootView, PerAdd, PerCountryState,
          btnAddNew, cvAddress, cvProfile, cvProfileDetails, edtAdd, edtQualification, email,
          imgLocalAddress, imgPerAddress, imgQualification, binding_include, llEmpty, localAdd,
          localCountryState, localPincode, mobile, perPincode, profileImage, textDob, textName,
          titleLocalAdd, titlePerlAdd, titleQualification, viewAdd);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so a missing ll_empty is reported by that entry name rather than by
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object, and
    // the message carries the name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
