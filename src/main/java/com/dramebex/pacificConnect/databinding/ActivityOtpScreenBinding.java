/*
 * Holds typed references to the views of the activity_otp_screen layout, whose root is a
 * RelativeLayout. The inflate methods inflate the layout and pass its root to bind. bind finds
 * each required view beneath the root, stops at the first missing one with an exception naming its
 * ID, and otherwise passes all of them to the private constructor. The fields are final, so a
 * binding stays tied to the tree it was built from.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivityOtpScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView editPhoneno;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Same instance as rootView; it is not looked up by ID.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView mobileNoText;

  /**
   * otpDigit1 through otpDigit6 are six separate EditText fields, each bound from its own ID,
   * otp_digit_1 to otp_digit_6, in that order within bind.
   */
  @NonNull
  public final EditText otpDigit1;

  @NonNull
  public final EditText otpDigit2;

  @NonNull
  public final EditText otpDigit3;

  @NonNull
  public final EditText otpDigit4;

  @NonNull
  public final EditText otpDigit5;

  @NonNull
  public final EditText otpDigit6;

  @NonNull
  public final TextView resendOtpText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final LinearLayout verifyLayout;

  private ActivityOtpScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView editPhoneno, @NonNull LinearLayout layout,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout main,
      @NonNull TextView mobileNoText, @NonNull EditText otpDigit1, @NonNull EditText otpDigit2,
      @NonNull EditText otpDigit3, @NonNull EditText otpDigit4, @NonNull EditText otpDigit5,
      @NonNull EditText otpDigit6, @NonNull TextView resendOtpText, @NonNull TextView timerText,
      @NonNull LinearLayout verifyLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.editPhoneno = editPhoneno;
    this.layout = layout;
    this.linearLayout = linearLayout;
    this.main = main;
    this.mobileNoText = mobileNoText;
    this.otpDigit1 = otpDigit1;
    this.otpDigit2 = otpDigit2;
    this.otpDigit3 = otpDigit3;
    this.otpDigit4 = otpDigit4;
    this.otpDigit5 = otpDigit5;
    this.otpDigit6 = otpDigit6;
    this.resendOtpText = resendOtpText;
    this.timerText = timerText;
    this.verifyLayout = verifyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params apply until the root is added
   * somewhere.
   */
  @NonNull
  public static ActivityOtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout root rather than parent;
   * attaching is done by hand afterwards, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityOtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_otp_screen, parent, false);
    // The root joins parent before bind runs, so it stays attached even if bind then throws for a
    // missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is written before each lookup, so after a break it holds the ID of the view that was not
    // found, and only the first missing view in this order is reported.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches beneath rootView, not rootView itself, and the result is
      // assigned to the declared type, so a view of another class under this ID fails with
      // ClassCastException.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.edit_phoneno;
      ImageView editPhoneno = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneno == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // main needs no null check because it is rootView cast; id still holds the previous lookup's
      // value, which no break uses before the next assignment.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mobile_no_text;
      TextView mobileNoText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoText == null) {
        break missingId;
      }

      id = R.id.otp_digit_1;
      EditText otpDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit1 == null) {
        break missingId;
      }

      id = R.id.otp_digit_2;
      EditText otpDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit2 == null) {
        break missingId;
      }

      id = R.id.otp_digit_3;
      EditText otpDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit3 == null) {
        break missingId;
      }

      id = R.id.otp_digit_4;
      EditText otpDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit4 == null) {
        break missingId;
      }

      id = R.id.otp_digit_5;
      EditText otpDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit5 == null) {
        break missingId;
      }

      id = R.id.otp_digit_6;
      EditText otpDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit6 == null) {
        break missingId;
      }

      id = R.id.resend_otp_text;
      TextView resendOtpText = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpText == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.verifyLayout;
      LinearLayout verifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyLayout == null) {
        break missingId;
      }

      // Reached only when all 14 lookups returned non-null; rootView is passed both as the root
      // and as main.
      return new ActivityOtpScreenBinding((RelativeLayout) rootView, backBtn, editPhoneno, layout,
          linearLayout, main, mobileNoText, otpDigit1, otpDigit2, otpDigit3, otpDigit4, otpDigit5,
          otpDigit6, resendOtpText, timerText, verifyLayout);
    }
    // getResourceName maps the int ID to its full name, for example one ending in id/timer_text if
    // that lookup failed, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; a caller that catches it gets no binding object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
