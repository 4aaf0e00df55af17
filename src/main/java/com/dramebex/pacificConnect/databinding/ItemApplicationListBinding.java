/*
 * Holds typed references to the views of the item_application_list layout, whose root is a
 * CardView. Both inflate overloads inflate that layout and hand the new root to bind. bind looks
 * up every child id in a fixed order and only then calls the private constructor, so a returned
 * instance has every public field set and non-null. If any lookup fails, bind stops at the first
 * missing id and throws NullPointerException naming it, so callers get either a complete object or
 * an exception, never a partly filled one.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dramebex.pacificConnect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemApplicationListBinding implements ViewBinding {
  /**
   * The layout root, typed as CardView because bind casts the view it was given to that class;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field below is one child view found by bind, one per id. They are final, so a
   * binding always points at the views under the single root it was built from.
   */
  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnChat;

  @NonNull
  public final MaterialButton btnInterview;

  @NonNull
  public final MaterialButton btnUpdateStatus;

  @NonNull
  public final MaterialButton btnView;

  @NonNull
  public final CircleImageView imgprofilePhoto;

  @NonNull
  public final TextView kycVerified;

  @NonNull
  public final LinearLayout layoutintDate;

  @NonNull
  public final LinearLayout layoutintType;

  @NonNull
  public final TextView textvAge;

  @NonNull
  public final TextView tvAppliedDate;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvintDate;

  @NonNull
  public final TextView tvintType;

  @NonNull
  public final TextView tvstatus;

  /**
   * Private so that bind is the only way to create an instance, which is what keeps every argument
   * non-null; the views are stored as given with no further checks.
   */
  private ItemApplicationListBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCall,
      @NonNull MaterialButton btnChat, @NonNull MaterialButton btnInterview,
      @NonNull MaterialButton btnUpdateStatus, @NonNull MaterialButton btnView,
      @NonNull CircleImageView imgprofilePhoto, @NonNull TextView kycVerified,
      @NonNull LinearLayout layoutintDate, @NonNull LinearLayout layoutintType,
      @NonNull TextView textvAge, @NonNull TextView tvAppliedDate, @NonNull TextView tvCity,
      @NonNull TextView tvGender, @NonNull TextView tvJobName, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvintDate, @NonNull TextView tvintType,
      @NonNull TextView tvstatus) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.btnInterview = btnInterview;
    this.btnUpdateStatus = btnUpdateStatus;
    this.btnView = btnView;
    this.imgprofilePhoto = imgprofilePhoto;
    this.kycVerified = kycVerified;
    this.layoutintDate = layoutintDate;
    this.layoutintType = layoutintType;
    this.textvAge = textvAge;
    this.tvAppliedDate = tvAppliedDate;
    this.tvCity = tvCity;
    this.tvGender = tvGender;
    this.tvJobName = tvJobName;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvintDate = tvintDate;
    this.tvintType = tvintType;
    this.tvstatus = tvstatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout attributes have no parent
   * to build layout params from; use the three-argument overload when the view is going into a
   * container.
   */
  @NonNull
  public static ItemApplicationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params suited to it. Attach
   * is always false there so that the inflater returns the new root rather than parent. When
   * attachToParent is true, addView does the attaching afterwards, and parent must then be
   * non-null.
   */
  @NonNull
  public static ItemApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_application_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a root that lacks a required child is already attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Checks the ids in declaration order, btnCall first and tvstatus last. For example, if tv_city
   * were missing, the eleven lookups before it succeed, the later ones are skipped, and the
   * message names tv_city.
   */
  @NonNull
  public static ItemApplicationListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCall;
      // The lookup result is typed by the variable it is assigned to. A view that has this id but
      // a different class fails here with ClassCastException instead of the missing-view error.
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnChat;
      MaterialButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnInterview;
      MaterialButton btnInterview = ViewBindings.findChildViewById(rootView, id);
      if (btnInterview == null) {
        break missingId;
      }

      id = R.id.btnUpdateStatus;
      MaterialButton btnUpdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateStatus == null) {
        break missingId;
      }

      id = R.id.btnView;
      MaterialButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.imgprofile_photo;
      CircleImageView imgprofilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgprofilePhoto == null) {
        break missingId;
      }

      id = R.id.kycVerified;
      TextView kycVerified = ViewBindings.findChildViewById(rootView, id);
      if (kycVerified == null) {
        break missingId;
      }

      id = R.id.layoutintDate;
      LinearLayout layoutintDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutintDate == null) {
        break missingId;
      }

      id = R.id.layoutintType;
      LinearLayout layoutintType = ViewBindings.findChildViewById(rootView, id);
      if (layoutintType == null) {
        break missingId;
      }

      id = R.id.textv_age;
      TextView textvAge = ViewBindings.findChildViewById(rootView, id);
      if (textvAge == null) {
        break missingId;
      }

      id = R.id.tv_applied_date;
      TextView tvAppliedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedDate == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvintDate;
      TextView tvintDate = ViewBindings.findChildViewById(rootView, id);
      if (tvintDate == null) {
        break missingId;
      }

      id = R.id.tvintType;
      TextView tvintType = ViewBindings.findChildViewById(rootView, id);
      if (tvintType == null) {
        break missingId;
      }

      id = R.id.tvstatus;
      TextView tvstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvstatus == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The root itself is cast to CardView
      // at this point, so a root of another type fails with ClassCastException even though every
      // child was present.
      return new ItemApplicationListBinding((CardView) rootView, btnCall, btnChat, btnInterview,
          btnUpdateStatus, btnView, imgprofilePhoto, kycVerified, layoutintDate, layoutintType,
          textvAge, tvAppliedDate, tvCity, tvGender, tvJobName, tvMobile, tvName, tvintDate,
          tvintType, tvstatus);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // reads like "Missing required view with ID: package:id/tv_city" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
