/*
 * Holds typed references to the views of the activity_change_password layout, so callers can reach
 * them without their own lookups. Both inflate methods end in bind, which can also take a tree
 * that is already inflated. bind looks up each required child by ID and builds the holder only
 * when every one is found. The root LinearLayout is stored twice: privately as rootView for
 * getRoot, and publicly as main.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLogin;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView txtLogin;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLogin, @NonNull EditText confirmPassword,
      @NonNull LinearLayout main, @NonNull EditText newPassword,
      @NonNull LinearLayout phoneLayout, @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.confirmPassword = confirmPassword;
    this.main = main;
    this.newPassword = newPassword;
    this.phoneLayout = phoneLayout;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflater has no parent to build layout params from and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attaching under this method's control while a non-null parent still
    // supplies layout params. When attachToParent is true, parent must be non-null or the addView
    // call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.button_login;
      LinearLayout buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      // The root is itself the main view, so it is cast rather than looked up by ID. A root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((LinearLayout) rootView, buttonLogin,
          confirmPassword, main, newPassword, phoneLayout, txtLogin);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
