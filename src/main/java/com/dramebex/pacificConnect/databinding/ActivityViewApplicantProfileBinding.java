/*
 * Holds typed references to the views of the applicant profile screen, so callers can use them
 * without repeating id lookups. A caller gets an instance from inflate, which builds the
 * activity_view_applicant_profile layout and hands its root to bind, or calls bind directly on a
 * view tree that already exists. bind resolves each required id under the root in a fixed order.
 * It either returns an object with every field filled or throws NullPointerException naming the
 * first id it could not find. No state is kept beyond these final references, and getRoot returns
 * the same RelativeLayout that the main field holds.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dramebex.pacificConnect.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * set exactly once.
 */
public final class ActivityViewApplicantProfileBinding implements ViewBinding {
  /**
   * The root of the bound tree; bind stores this same object in main as well, so the two always
   * refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnChat;

  @NonNull
  public final MaterialButton btnInterview;

  @NonNull
  public final MaterialButton btnUpdateStatus;

  @NonNull
  public final Button btndownResume;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgChooseProfilePic;

  @NonNull
  public final LinearLayout layout;

  /**
   * Not looked up by id: bind gets it by casting the root itself, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Bound from the id profile_image and typed as CircleImageView; it is a different view from
   * profileImg, which comes from the id profileImg.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView profileImg;

  /**
   * Bound from the id profile_name.
   */
  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtDOB;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtExp;

  @NonNull
  public final TextView txtExpType;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtJobPosition;

  @NonNull
  public final TextView txtJobType;

  @NonNull
  public final TextView txtLocality;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtViewTitle;

  /**
   * Called only from bind, which has already checked that each argument is non-null. The argument
   * order must match the call at the end of bind: many parameters share a type such as TextView,
   * so a swap would still compile but would wire the wrong view to a field.
   */
  private ActivityViewApplicantProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCall, @NonNull MaterialButton btnChat,
      @NonNull MaterialButton btnInterview, @NonNull MaterialButton btnUpdateStatus,
      @NonNull Button btndownResume, @NonNull FrameLayout flFragment, @NonNull ImageView imgBack,
      @NonNull ImageView imgChooseProfilePic, @NonNull LinearLayout layout,
      @NonNull RelativeLayout main, @NonNull CircleImageView profileImage,
      @NonNull ImageView profileImg, @NonNull TextView profileName, @NonNull TextView txtAddress,
      @NonNull TextView txtCity, @NonNull TextView txtDOB, @NonNull TextView txtEmail,
      @NonNull TextView txtExp, @NonNull TextView txtExpType, @NonNull TextView txtGender,
      @NonNull TextView txtJobPosition, @NonNull TextView txtJobType, @NonNull TextView txtLocality,
      @NonNull TextView txtMobileNo, @NonNull TextView txtUserName,
      @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.btnInterview = btnInterview;
    this.btnUpdateStatus = btnUpdateStatus;
    this.btndownResume = btndownResume;
    this.flFragment = flFragment;
    this.imgBack = imgBack;
    this.imgChooseProfilePic = imgChooseProfilePic;
    this.layout = layout;
    this.main = main;
    this.profileImage = profileImage;
    this.profileImg = profileImg;
    this.profileName = profileName;
    this.txtAddress = txtAddress;
    this.txtCity = txtCity;
    this.txtDOB = txtDOB;
    this.txtEmail = txtEmail;
    this.txtExp = txtExp;
    this.txtExpType = txtExpType;
    this.txtGender = txtGender;
    this.txtJobPosition = txtJobPosition;
    this.txtJobType = txtJobType;
    this.txtLocality = txtLocality;
    this.txtMobileNo = txtMobileNo;
    this.txtUserName = txtUserName;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityViewApplicantProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewApplicantProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the inflater always returns the new
    // layout's root rather than the parent. parent is used only to build the root's layout params,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_view_applicant_profile, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, and bind searches only under root, so the lookups are
      // the same whether or not the view was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is this layout's RelativeLayout, including one inflated some
   * other way; a root of another type leads to a ClassCastException once the earlier lookups pass.
   */
  @NonNull
  public static ActivityViewApplicantProfileBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.btnCall;
      // findChildViewById returns null rather than throwing when the id is absent, and that null
      // is what sends each step to the error path.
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

      id = R.id.btndownResume;
      Button btndownResume = ViewBindings.findChildViewById(rootView, id);
      if (btndownResume == null) {
        break missingId;
      }

      id = R.id.flFragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgChooseProfilePic;
      ImageView imgChooseProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseProfilePic == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root is the main view itself, so no lookup is needed. This cast runs only after the
      // nine lookups above succeed, so a non-RelativeLayout root that also lacks an earlier view
      // reports that missing id instead of a ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileImg;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtDOB;
      TextView txtDOB = ViewBindings.findChildViewById(rootView, id);
      if (txtDOB == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtExp;
      TextView txtExp = ViewBindings.findChildViewById(rootView, id);
      if (txtExp == null) {
        break missingId;
      }

      id = R.id.txtExpType;
      TextView txtExpType = ViewBindings.findChildViewById(rootView, id);
      if (txtExpType == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtJobPosition;
      TextView txtJobPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtJobPosition == null) {
        break missingId;
      }

      id = R.id.txtJobType;
      TextView txtJobType = ViewBindings.findChildViewById(rootView, id);
      if (txtJobType == null) {
        break missingId;
      }

      id = R.id.txtLocality;
      TextView txtLocality = ViewBindings.findChildViewById(rootView, id);
      if (txtLocality == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // Reached only when all 25 id lookups succeeded; the root appears twice, once as rootView
      // and once as main.
      return new ActivityViewApplicantProfileBinding((RelativeLayout) rootView, btnCall, btnChat,
          btnInterview, btnUpdateStatus, btndownResume, flFragment, imgBack, imgChooseProfilePic,
          layout, main, profileImage, profileImg, profileName, txtAddress, txtCity, txtDOB,
          txtEmail, txtExp, txtExpType, txtGender, txtJobPosition, txtJobType, txtLocality,
          txtMobileNo, txtUserName, txtViewTitle);
    }
    // The full resource name includes package and type, e.g. "Missing required view with ID:
    // com.dramebex.pacificConnect:id/btnCall".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that wants to catch a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
