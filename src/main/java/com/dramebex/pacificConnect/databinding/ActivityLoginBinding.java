/*
 * Binds the login screen layout to typed fields: two TextInputEditText inputs, a button, two
 * TextViews, an ImageView and two layouts. inflate builds the tree from R.layout.activity_login
 * and hands its root to bind. bind looks up the eight children in a fixed order and either throws
 * a NullPointerException naming the first absent id or returns one holder whose fields are all
 * non-null. No field besides getRoot exposes the ConstraintLayout root.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dramebex.pacificConnect.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextInputEditText edtPass;

  @NonNull
  public final TextInputEditText edtUsername;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout layHeader;

  @NonNull
  public final LinearLayout layLogin;

  @NonNull
  public final TextView txtForgotPass;

  @NonNull
  public final TextView txtLogin;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull TextInputEditText edtPass,
      @NonNull TextInputEditText edtUsername, @NonNull ImageView imageView2,
      @NonNull RelativeLayout layHeader, @NonNull LinearLayout layLogin,
      @NonNull TextView txtForgotPass, @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtPass = edtPass;
    this.edtUsername = edtUsername;
    this.imageView2 = imageView2;
    this.layHeader = layHeader;
    this.layLogin = layLogin;
    this.txtForgotPass = txtForgotPass;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, while parent
    // still supplies layout params; addView attaches it only on request, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    // The order of the checks decides which id the exception names when several views are absent:
    // with both edt_pass and txt_login missing, the break comes at edt_pass and id still holds it.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edt_pass;
      TextInputEditText edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.edt_username;
      TextInputEditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.lay_header;
      RelativeLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.lay_login;
      LinearLayout layLogin = ViewBindings.findChildViewById(rootView, id);
      if (layLogin == null) {
        break missingId;
      }

      id = R.id.txt_forgot_pass;
      TextView txtForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPass == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout passes
      // all lookups and then fails here with ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, edtPass, edtUsername,
          imageView2, layHeader, layLogin, txtForgotPass, txtLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
