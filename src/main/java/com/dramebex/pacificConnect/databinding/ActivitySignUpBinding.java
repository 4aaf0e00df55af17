/*
 * Binds the activity_sign_up layout: phone and password inputs, a checkbox, several clickable text
 * and layout views, a pager, a scroll view and a progress bar, each held in a public final field.
 * inflate builds the tree from the layout and ends in bind, which runs the lookups in field order
 * and passes the results with the root to the private constructor. A root lacking any of those IDs
 * yields a NullPointerException naming the first missing one instead of a partly filled binding.
 * main is the root itself rather than a looked-up child.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dramebex.pacificConnect.R;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it refers to the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout layLogin;

  @NonNull
  public final ConstraintLayout main;

  /**
   * An androidx ViewPager, so it takes a PagerAdapter, not a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final EditText passwordText;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final EditText phoneNo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txttermsandconditions;

  /**
   * Reached only from bind after every argument has passed its null check, so callers never see a
   * null field.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnLogin,
      @NonNull MaterialCheckBox checkbox, @NonNull TextView forgetPassword,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout layLogin,
      @NonNull ConstraintLayout main, @NonNull ViewPager pager,
      @NonNull LinearLayout passwordLayout, @NonNull EditText passwordText,
      @NonNull LinearLayout phoneLayout, @NonNull EditText phoneNo,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull TextView txtLogin, @NonNull TextView txtPrivacyPolicy,
      @NonNull TextView txttermsandconditions) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.forgetPassword = forgetPassword;
    this.frameLayout = frameLayout;
    this.layLogin = layLogin;
    this.main = main;
    this.pager = pager;
    this.passwordLayout = passwordLayout;
    this.passwordText = passwordText;
    this.phoneLayout = phoneLayout;
    this.phoneNo = phoneNo;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.txtLogin = txtLogin;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txttermsandconditions = txttermsandconditions;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attach as false lets the parent supply layout params only; the root is added by
   * addView afterwards, so attachToParent true with a null parent throws there.
   */
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_login;
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.lay_login;
      LinearLayout layLogin = ViewBindings.findChildViewById(rootView, id);
      if (layLogin == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here; id still holds lay_login, but no break can follow this step.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.password_layout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_text;
      // The lookup result is typed by the variable, so a view with this ID of a type other than
      // EditText passes the null check but throws ClassCastException at this assignment.
      EditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_no;
      EditText phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txttermsandconditions;
      TextView txttermsandconditions = ViewBindings.findChildViewById(rootView, id);
      if (txttermsandconditions == null) {
        break missingId;
      }

      // Reached only when all lookups above succeeded; the arguments must follow the constructor's
      // parameter order, because several share a type (the TextViews, the LinearLayouts, the two
      // EditTexts) and a swap would bind the wrong view without any error.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, btnLogin, checkbox, forgetPassword,
          frameLayout, layLogin, main, pager, passwordLayout, passwordText, phoneLayout,
          phoneNo, progressBar, scrollView, txtLogin, txtPrivacyPolicy, txttermsandconditions);
    }
    // Example: with every view present except txtPrivacyPolicy, the loop-free chain breaks with id
    // set to R.id.txtPrivacyPolicy, so the message ends in id/txtPrivacyPolicy; only that first
    // gap is reported, and a later missing view shows up after it is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
