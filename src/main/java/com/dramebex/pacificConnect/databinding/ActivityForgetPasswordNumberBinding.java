/*
 * Holds the views of one inflated layout as typed final fields, so callers need not look them up
 * again. Both inflate overloads lead into bind, which looks up each view by ID in a fixed order.
 * If one is missing it throws a NullPointerException naming the first ID it cannot find; otherwise
 * it builds the instance. The root must be a LinearLayout and is also exposed as main, so main and
 * getRoot return the same object.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivityForgetPasswordNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final EditText phoneNo;

  @NonNull
  public final TextView txtLogin;

  private ActivityForgetPasswordNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backBtn, @NonNull LinearLayout btnLogin, @NonNull LinearLayout main,
      @NonNull LinearLayout phoneLayout, @NonNull EditText phoneNo, @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnLogin = btnLogin;
    this.main = main;
    this.phoneLayout = phoneLayout;
    this.phoneNo = phoneNo;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, with
    // attaching done by hand below. When attachToParent is true the parent must therefore be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_forget_password_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordNumberBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still holds the ID that failed.
      // Because the lookups run in this order, only the first missing view is reported.
      id = R.id.back_btn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_login;
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The root itself is used as main instead of being looked up, since findChildViewById
      // searches only the root's children. A root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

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

      id = R.id.txt_login;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      return new ActivityForgetPasswordNumberBinding((LinearLayout) rootView, backBtn, btnLogin,
          main, phoneLayout, phoneNo, txtLogin);
    }
    // Reached only through a break, so id names the missing view; the numeric ID is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
