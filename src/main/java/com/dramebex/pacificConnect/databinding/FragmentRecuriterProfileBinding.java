/*
 * Binds the recruiter profile layout to typed references for its widgets. inflate builds the view
 * tree from R.layout.fragment_recuriter_profile, adds it to a parent only when asked, and hands
 * the root to bind. bind looks up each required child by ID in a fixed order inside a labeled
 * block, then passes every result to the private constructor. The first child that cannot be found
 * ends the block and becomes an exception naming that ID, so a partly filled binding is never
 * returned. Callers reach widgets through the public final fields, and getRoot gives back the
 * RelativeLayout root.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dramebex.pacificConnect.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per required widget of the profile layout. Each is final and set once by the
 * constructor, so a binding never mixes views from two inflations.
 */
public final class FragmentRecuriterProfileBinding implements ViewBinding {
  /**
   * The inflated root. It is the same object as the public field main, since bind takes both from
   * its one rootView argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout LayoutActivePlan;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnEditProfile;

  @NonNull
  public final MaterialButton btnTransacHistory;

  @NonNull
  public final MaterialButton btnUpgrade;

  @NonNull
  public final MaterialButton btnpostjobs;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final CircleImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView designstion;

  @NonNull
  public final TextView emailAdd;

  @NonNull
  public final ImageView imgChooseProfilePic;

  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final LinearLayout layout;

  /**
   * Refers to the root layout itself, not to a child, so bind fills it by casting rather than by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final TextView phoneNumbar;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileSubtitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton refer;

  @NonNull
  public final RelativeLayout rlProgressBar;

  @NonNull
  public final ImageView shineOverlay;

  @NonNull
  public final MaterialButton texLogout;

  @NonNull
  public final TextView textPlanName;

  @NonNull
  public final TextView textValidTill;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final TextView textviewedit;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView txtChangePass;

  @NonNull
  public final TextView txtContactus;

  @NonNull
  public final TextView txtFAQ;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final AppCompatButton txtfeedBack;

  @NonNull
  public final TextView txttermsandconditions;

  private FragmentRecuriterProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout LayoutActivePlan, @NonNull ImageView btnBack,
      @NonNull TextView btnEditProfile, @NonNull MaterialButton btnTransacHistory,
      @NonNull MaterialButton btnUpgrade, @NonNull MaterialButton btnpostjobs,
      @NonNull CircularProgressBar circularProgressBar, @NonNull CircleImageView companyLogo,
      @NonNull TextView companyName, @NonNull TextView designstion, @NonNull TextView emailAdd,
      @NonNull ImageView imgChooseProfilePic, @NonNull FrameLayout imgContainer,
      @NonNull LinearLayout layout, @NonNull RelativeLayout main, @NonNull TextView noteTextView,
      @NonNull TextView phoneNumbar, @NonNull TextView profileName,
      @NonNull TextView profileSubtitle, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressContainer, @NonNull TextView progressText,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatButton refer,
      @NonNull RelativeLayout rlProgressBar, @NonNull ImageView shineOverlay,
      @NonNull MaterialButton texLogout, @NonNull TextView textPlanName,
      @NonNull TextView textValidTill, @NonNull TextView textViewVersion,
      @NonNull TextView textviewedit, @NonNull TextView tvMember, @NonNull TextView txtChangePass,
      @NonNull TextView txtContactus, @NonNull TextView txtFAQ, @NonNull TextView txtPrivacyPolicy,
      @NonNull AppCompatButton txtfeedBack, @NonNull TextView txttermsandconditions) {
    this.rootView = rootView;
    this.LayoutActivePlan = LayoutActivePlan;
    this.btnBack = btnBack;
    this.btnEditProfile = btnEditProfile;
    this.btnTransacHistory = btnTransacHistory;
    this.btnUpgrade = btnUpgrade;
    this.btnpostjobs = btnpostjobs;
    this.circularProgressBar = circularProgressBar;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.designstion = designstion;
    this.emailAdd = emailAdd;
    this.imgChooseProfilePic = imgChooseProfilePic;
    this.imgContainer = imgContainer;
    this.layout = layout;
    this.main = main;
    this.noteTextView = noteTextView;
    this.phoneNumbar = phoneNumbar;
    this.profileName = profileName;
    this.profileSubtitle = profileSubtitle;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.progressText = progressText;
    this.recyclerView = recyclerView;
    this.refer = refer;
    this.rlProgressBar = rlProgressBar;
    this.shineOverlay = shineOverlay;
    this.texLogout = texLogout;
    this.textPlanName = textPlanName;
    this.textValidTill = textValidTill;
    this.textViewVersion = textViewVersion;
    this.textviewedit = textviewedit;
    this.tvMember = tvMember;
    this.txtChangePass = txtChangePass;
    this.txtContactus = txtContactus;
    this.txtFAQ = txtFAQ;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtfeedBack = txtfeedBack;
    this.txttermsandconditions = txttermsandconditions;
  }

  /**
   * Returns the root typed as RelativeLayout, narrowing the plain View that ViewBinding.getRoot
   * declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML get no layout params
   * until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentRecuriterProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the addView branch is never taken from this overload.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentRecuriterProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type. Attachment is left to the explicit addView below, so root is always
    // the layout's own root and not parent, which the RelativeLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_recuriter_profile, parent, false);
    if (attachToParent) {
      // Runs before bind. bind searches only within root, so attaching first does not change which
      // views are found.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that came from this layout, including one inflated elsewhere. It throws
   * rather than returning null, so a caller gets either a complete binding or an exception.
   */
  @NonNull
  public static FragmentRecuriterProfileBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and breaks out, it still holds the ID
    // that was not found.
    int id;
    // The labeled block is a single exit for every missing view: a break skips the return and
    // falls through to the exception after the block.
    missingId: {
      id = R.id.LayoutActivePlan;
      // findChildViewById searches the children of rootView, not rootView itself. The result is
      // cast to the declared type on assignment, so a view with this ID but a different class
      // throws ClassCastException instead of taking the break.
      RelativeLayout LayoutActivePlan = ViewBindings.findChildViewById(rootView, id);
      if (LayoutActivePlan == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_edit_profile;
      TextView btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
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

      id = R.id.btnpostjobs;
      MaterialButton btnpostjobs = ViewBindings.findChildViewById(rootView, id);
      if (btnpostjobs == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.company_Logo;
      CircleImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.designstion;
      TextView designstion = ViewBindings.findChildViewById(rootView, id);
      if (designstion == null) {
        break missingId;
      }

      id = R.id.email_add;
      TextView emailAdd = ViewBindings.findChildViewById(rootView, id);
      if (emailAdd == null) {
        break missingId;
      }

      id = R.id.imgChooseProfilePic;
      ImageView imgChooseProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseProfilePic == null) {
        break missingId;
      }

      id = R.id.img_container;
      FrameLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, which skips rootView, so it is cast
      // directly. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.noteTextView;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.phone_numbar;
      TextView phoneNumbar = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumbar == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_subtitle;
      TextView profileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSubtitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refer;
      AppCompatButton refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      id = R.id.rlProgressBar;
      RelativeLayout rlProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressBar == null) {
        break missingId;
      }

      id = R.id.shine_overlay;
      ImageView shineOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shineOverlay == null) {
        break missingId;
      }

      id = R.id.texLogout;
      MaterialButton texLogout = ViewBindings.findChildViewById(rootView, id);
      if (texLogout == null) {
        break missingId;
      }

      id = R.id.textPlanName;
      TextView textPlanName = ViewBindings.findChildViewById(rootView, id);
      if (textPlanName == null) {
        break missingId;
      }

      id = R.id.textValidTill;
      TextView textValidTill = ViewBindings.findChildViewById(rootView, id);
      if (textValidTill == null) {
        break missingId;
      }

      id = R.id.textViewVersion;
      TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      id = R.id.textviewedit;
      TextView textviewedit = ViewBindings.findChildViewById(rootView, id);
      if (textviewedit == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.txtChangePass;
      TextView txtChangePass = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePass == null) {
        break missingId;
      }

      id = R.id.txtContactus;
      TextView txtContactus = ViewBindings.findChildViewById(rootView, id);
      if (txtContactus == null) {
        break missingId;
      }

      id = R.id.txtFAQ;
      TextView txtFAQ = ViewBindings.findChildViewById(rootView, id);
      if (txtFAQ == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txtfeedBack;
      AppCompatButton txtfeedBack = ViewBindings.findChildViewById(rootView, id);
      if (txtfeedBack == null) {
        break missingId;
      }

      // This is the last lookup. When several views are missing, only the first one in this order
      // is reported, because the first break ends the block.
      id = R.id.txttermsandconditions;
      TextView txttermsandconditions = ViewBindings.findChildViewById(rootView, id);
      if (txttermsandconditions == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private root
      // field, so main and getRoot return the same object.
      return new FragmentRecuriterProfileBinding((RelativeLayout) rootView, LayoutActivePlan,
          btnBack, btnEditProfile, btnTransacHistory, btnUpgrade, btnpostjobs, circularProgressBar,
          companyLogo, companyName, designstion, emailAdd, imgChooseProfilePic, imgContainer,
          layout, main, noteTextView, phoneNumbar, profileName, profileSubtitle, progressBar,
          progressContainer, progressText, recyclerView, refer, rlProgressBar, shineOverlay,
          texLogout, textPlanName, textValidTill, textViewVersion, textviewedit, tvMember,
          txtChangePass, txtContactus, txtFAQ, txtPrivacyPolicy, txtfeedBack, txttermsandconditions);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message, e.g. "com.dramebex.pacificConnect:id/btn_back".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps bind's @NonNull result: a caller never sees a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
