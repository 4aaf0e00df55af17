/*
 * Exposes the post layout's views as typed fields: four buttons, a back image, a profile image,
 * five text views, a nested LinearLayout named layout, and the root. Callers get a binding from
 * inflate, which builds the tree from the layout resource, or from bind on an existing tree. bind
 * checks each required ID in a fixed order and either returns a fully populated binding or throws.
 * The private constructor sets each field once.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dramebex.pacificConnect.R;

public final class FragmentPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnViewHigh;

  @NonNull
  public final AppCompatButton btnViewStandard;

  @NonNull
  public final ImageView imgBack;

  /**
   * Found by ID like the other children, unlike main, so it is a separate view nested inside the
   * root.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * Typed as MaterialButton, so the view with this ID must be that class or a subclass, otherwise
   * bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton layoutHighPriorityJobs;

  @NonNull
  public final MaterialButton layoutStandardJobs;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final TextView textFeatures;

  @NonNull
  public final TextView textStandardFeatures;

  @NonNull
  public final TextView txtPremiumJobData;

  @NonNull
  public final TextView txtStandardJobData;

  @NonNull
  public final TextView txtViewTitle;

  /**
   * Private; only bind calls it, and only after every lookup has succeeded.
   */
  private FragmentPostBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnViewHigh,
      @NonNull AppCompatButton btnViewStandard, @NonNull ImageView imgBack,
      @NonNull LinearLayout layout, @NonNull MaterialButton layoutHighPriorityJobs,
      @NonNull MaterialButton layoutStandardJobs, @NonNull LinearLayout main,
      @NonNull ImageView profileImg, @NonNull TextView textFeatures,
      @NonNull TextView textStandardFeatures, @NonNull TextView txtPremiumJobData,
      @NonNull TextView txtStandardJobData, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.btnViewHigh = btnViewHigh;
    this.btnViewStandard = btnViewStandard;
    this.imgBack = imgBack;
    this.layout = layout;
    this.layoutHighPriorityJobs = layoutHighPriorityJobs;
    this.layoutStandardJobs = layoutStandardJobs;
    this.main = main;
    this.profileImg = profileImg;
    this.textFeatures = textFeatures;
    this.textStandardFeatures = textStandardFeatures;
    this.txtPremiumJobData = txtPremiumJobData;
    this.txtStandardJobData = txtStandardJobData;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a given parent still
    // supplies layout params; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the root's descendants but not the root itself, and the first null result
   * ends the lookups.
   */
  @NonNull
  public static FragmentPostBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps to the throw below, with id still naming the view that was not found.
    missingId: {
      id = R.id.btn_view_high;
      AppCompatButton btnViewHigh = ViewBindings.findChildViewById(rootView, id);
      if (btnViewHigh == null) {
        break missingId;
      }

      id = R.id.btn_view_standard;
      AppCompatButton btnViewStandard = ViewBindings.findChildViewById(rootView, id);
      if (btnViewStandard == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutHighPriorityJobs;
      MaterialButton layoutHighPriorityJobs = ViewBindings.findChildViewById(rootView, id);
      if (layoutHighPriorityJobs == null) {
        break missingId;
      }

      id = R.id.layoutStandardJobs;
      MaterialButton layoutStandardJobs = ViewBindings.findChildViewById(rootView, id);
      if (layoutStandardJobs == null) {
        break missingId;
      }

      // main is the root itself, cast rather than searched for; a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.profileImg;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.textFeatures;
      TextView textFeatures = ViewBindings.findChildViewById(rootView, id);
      if (textFeatures == null) {
        break missingId;
      }

      id = R.id.textStandardFeatures;
      TextView textStandardFeatures = ViewBindings.findChildViewById(rootView, id);
      if (textStandardFeatures == null) {
        break missingId;
      }

      id = R.id.txtPremiumJobData;
      TextView txtPremiumJobData = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumJobData == null) {
        break missingId;
      }

      id = R.id.txtStandardJobData;
      TextView txtStandardJobData = ViewBindings.findChildViewById(rootView, id);
      if (txtStandardJobData == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their views. The root is passed both as
      // rootView and as main.
      return new FragmentPostBinding((LinearLayout) rootView, btnViewHigh, btnViewStandard, imgBack,
          layout, layoutHighPriorityJobs, layoutStandardJobs, main, profileImg, textFeatures,
          textStandardFeatures, txtPremiumJobData, txtStandardJobData, txtViewTitle);
    }
    // For example, txtViewTitle is checked last, so it is reported missing only after the eleven
    // earlier views were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
