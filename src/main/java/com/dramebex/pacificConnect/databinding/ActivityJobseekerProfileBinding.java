/*
 * Binds the activity_jobseeker_profile layout, a RelativeLayout root with one final field per
 * named view: TextViews, AppCompatButtons, MaterialButtons, ImageViews, a CircleImageView, a
 * CircularProgressBar, a FrameLayout and a LinearLayout. The inflate overloads create the view
 * tree and pass it to bind. bind looks up thirty-five child ids in field-name order and casts the
 * root, and it calls the private constructor only after every step has succeeded. Every field of a
 * binding that exists is therefore set, and because the fields are final, the views it points to
 * never change after bind returns.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dramebex.pacificConnect.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityJobseekerProfileBinding implements ViewBinding {
  /**
   * Same object as main; kept so getRoot returns it typed as RelativeLayout rather than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView despite its name, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btnEditProfile;

  @NonNull
  public final AppCompatButton btnRefer;

  @NonNull
  public final MaterialButton btnTransacHistory;

  @NonNull
  public final MaterialButton btnUpgrade;

  /**
   * Its class comes from an external progress-view library; bind fails unless a view of that class
   * with id circularProgressBar exists under the root.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgChooseProfilePic;

  /**
   * A LinearLayout found under id layout; it is a child, not the root.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * The root cast to RelativeLayout rather than a separate child, so main and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Declared as a CircleImageView, so the view at profile_image must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileName;

  /**
   * A FrameLayout found by id; bind does not check whether circularProgressBar or progressText sit
   * inside it.
   */
  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtChangePass;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtContactus;

  @NonNull
  public final TextView txtDOB;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtExp;

  @NonNull
  public final TextView txtExpType;

  @NonNull
  public final TextView txtFAQ;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtJobPosition;

  @NonNull
  public final TextView txtJobType;

  @NonNull
  public final TextView txtLocality;

  /**
   * A MaterialButton despite its txt prefix; likewise txtfeedBack below is an AppCompatButton.
   */
  @NonNull
  public final MaterialButton txtLogout;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtPlan;

  @NonNull
  public final TextView txtPlanValidity;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtViewTitle;

  @NonNull
  public final AppCompatButton txtfeedBack;

  @NonNull
  public final TextView txttermsandconditions;

  /**
   * Private and reached only from bind, after all lookups and the root cast have succeeded; it
   * only stores references and does no checks of its own.
   */
  private ActivityJobseekerProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEditProfile, @NonNull AppCompatButton btnRefer,
      @NonNull MaterialButton btnTransacHistory, @NonNull MaterialButton btnUpgrade,
      @NonNull CircularProgressBar circularProgressBar, @NonNull ImageView imgBack,
      @NonNull ImageView imgChooseProfilePic, @NonNull LinearLayout layout,
      @NonNull RelativeLayout main, @NonNull CircleImageView profileImage,
      @NonNull TextView profileName, @NonNull FrameLayout progressContainer,
      @NonNull TextView progressText, @NonNull TextView textViewVersion,
      @NonNull TextView txtAddress, @NonNull TextView txtChangePass, @NonNull TextView txtCity,
      @NonNull TextView txtContactus, @NonNull TextView txtDOB, @NonNull TextView txtEmail,
      @NonNull TextView txtExp, @NonNull TextView txtExpType, @NonNull TextView txtFAQ,
      @NonNull TextView txtGender, @NonNull TextView txtJobPosition, @NonNull TextView txtJobType,
      @NonNull TextView txtLocality, @NonNull MaterialButton txtLogout,
      @NonNull TextView txtMobileNo, @NonNull TextView txtPlan, @NonNull TextView txtPlanValidity,
      @NonNull TextView txtPrivacyPolicy, @NonNull TextView txtUserName,
      @NonNull TextView txtViewTitle, @NonNull AppCompatButton txtfeedBack,
      @NonNull TextView txttermsandconditions) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.btnRefer = btnRefer;
    this.btnTransacHistory = btnTransacHistory;
    this.btnUpgrade = btnUpgrade;
    this.circularProgressBar = circularProgressBar;
    this.imgBack = imgBack;
    this.imgChooseProfilePic = imgChooseProfilePic;
    this.layout = layout;
    this.main = main;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.progressContainer = progressContainer;
    this.progressText = progressText;
    this.textViewVersion = textViewVersion;
    this.txtAddress = txtAddress;
    this.txtChangePass = txtChangePass;
    this.txtCity = txtCity;
    this.txtContactus = txtContactus;
    this.txtDOB = txtDOB;
    this.txtEmail = txtEmail;
    this.txtExp = txtExp;
    this.txtExpType = txtExpType;
    this.txtFAQ = txtFAQ;
    this.txtGender = txtGender;
    this.txtJobPosition = txtJobPosition;
    this.txtJobType = txtJobType;
    this.txtLocality = txtLocality;
    this.txtLogout = txtLogout;
    this.txtMobileNo = txtMobileNo;
    this.txtPlan = txtPlan;
    this.txtPlanValidity = txtPlanValidity;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtUserName = txtUserName;
    this.txtViewTitle = txtViewTitle;
    this.txtfeedBack = txtfeedBack;
    this.txttermsandconditions = txttermsandconditions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received, which for the inflate overloads is the freshly inflated
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityJobseekerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobseekerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_jobseeker_profile, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null, so callers must
      // pass both or neither.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityJobseekerProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Only one missing view is ever reported, even when several are absent, because the ids after
    // the first failure are never looked up.
    missingId: {
      // Resource ids keep the layout's snake_case while locals and fields use camelCase, so
      // btn_edit_profile becomes btnEditProfile and profile_image becomes profileImage.
      id = R.id.btn_edit_profile;
      TextView btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btnRefer;
      AppCompatButton btnRefer = ViewBindings.findChildViewById(rootView, id);
      if (btnRefer == null) {
        break missingId;
      }

      id = R.id.btnTransacHistory;
      MaterialButton btnTransacHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnTransacHistory == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      MaterialButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      // findChildViewById is generic and infers CircularProgressBar from the assignment, so a view
      // with this id of another class gives a ClassCastException here rather than a null.
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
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

      // Lookups follow the fields' ASCII name order, which places the root cast between layout and
      // profileImage. The cast cannot break out, so it does not change which id is reported, but a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.textViewVersion;
      TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtChangePass;
      TextView txtChangePass = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePass == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtContactus;
      TextView txtContactus = ViewBindings.findChildViewById(rootView, id);
      if (txtContactus == null) {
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

      id = R.id.txtFAQ;
      TextView txtFAQ = ViewBindings.findChildViewById(rootView, id);
      if (txtFAQ == null) {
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

      // Looked up as a MaterialButton, so the layout must declare this id on a MaterialButton or a
      // subclass.
      id = R.id.txtLogout;
      MaterialButton txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtPlan;
      TextView txtPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtPlan == null) {
        break missingId;
      }

      id = R.id.txtPlanValidity;
      TextView txtPlanValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanValidity == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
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

      // Sorts after txtViewTitle because lowercase letters follow uppercase in ASCII, so
      // txtfeedBack and txttermsandconditions are the last two views checked.
      id = R.id.txtfeedBack;
      AppCompatButton txtfeedBack = ViewBindings.findChildViewById(rootView, id);
      if (txtfeedBack == null) {
        break missingId;
      }

      id = R.id.txttermsandconditions;
      TextView txttermsandconditions = ViewBindings.findChildViewById(rootView, id);
      if (txttermsandconditions == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many are TextViews, so swapping
      // two of them would still compile but wire the wrong views to the fields.
      return new ActivityJobseekerProfileBinding((RelativeLayout) rootView, btnEditProfile, btnRefer,
          btnTransacHistory, btnUpgrade, circularProgressBar, imgBack, imgChooseProfilePic, layout,
          main, profileImage, profileName, progressContainer, progressText, textViewVersion,
          txtAddress, txtChangePass, txtCity, txtContactus, txtDOB, txtEmail, txtExp, txtExpType,
          txtFAQ, txtGender, txtJobPosition, txtJobType, txtLocality, txtLogout, txtMobileNo,
          txtPlan, txtPlanValidity, txtPrivacyPolicy, txtUserName, txtViewTitle, txtfeedBack,
          txttermsandconditions);
    }
    // Reached only by a break; getResourceName turns the saved id into package:type/entry text
    // ending in id/txtPlan, for example, and the NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
