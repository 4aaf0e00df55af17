/*
 * Binds the refer-and-earn layout, rooted at a LinearLayout, to eleven typed children: buttons, a
 * ViewPager, a ProgressBar, a LinearLayout and text views. inflate turns
 * R.layout.fragment_referearn into a view tree, adds it to a parent only when asked, and passes
 * the root to bind. bind fetches each child in a fixed order. It either builds the binding with
 * all eleven or throws naming the first ID it could not find.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.dramebex.pacificConnect.R;

/**
 * Every public field is final and non-null once built, and only bind creates instances, through
 * the private constructor.
 */
public final class FragmentReferearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final MaterialButton btnInviteWhatsapp;

  @NonNull
  public final MaterialButton btnShowQr;

  /**
   * Typed as AppCompatButton here, while the same R.id.btnUpgrade is a MaterialButton in the
   * profile binding. IDs are shared across the app's layouts, but each binding checks the class
   * its own layout declares.
   */
  @NonNull
  public final AppCompatButton btnUpgrade;

  @NonNull
  public final LinearLayout layoutFreePlan;

  /**
   * bind does not give the ViewPager an adapter, so the caller must set one before it shows any
   * pages.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView referralLink;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  private FragmentReferearnBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy,
      @NonNull MaterialButton btnInviteWhatsapp, @NonNull MaterialButton btnShowQr,
      @NonNull AppCompatButton btnUpgrade, @NonNull LinearLayout layoutFreePlan,
      @NonNull ViewPager pager, @NonNull ProgressBar progressBar, @NonNull TextView referralLink,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnInviteWhatsapp = btnInviteWhatsapp;
    this.btnShowQr = btnShowQr;
    this.btnUpgrade = btnUpgrade;
    this.layoutFreePlan = layoutFreePlan;
    this.pager = pager;
    this.progressBar = progressBar;
    this.referralLink = referralLink;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the inflated root, which bind casts to
    // LinearLayout. With true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.fragment_referearn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferearnBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception can name the exact missing view.
    int id;
    missingId: {
      id = R.id.btn_copy;
      // The lookup covers only descendants of rootView. A matching view of the wrong class fails
      // the cast on assignment with ClassCastException rather than taking the break.
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_invite_whatsapp;
      MaterialButton btnInviteWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteWhatsapp == null) {
        break missingId;
      }

      id = R.id.btn_show_qr;
      MaterialButton btnShowQr = ViewBindings.findChildViewById(rootView, id);
      if (btnShowQr == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      AppCompatButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.layoutFreePlan;
      LinearLayout layoutFreePlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreePlan == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.referral_link;
      TextView referralLink = ViewBindings.findChildViewById(rootView, id);
      if (referralLink == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      // Reached only if all eleven lookups found their view. The argument order must match the
      // constructor's parameters, and type checks would not catch a swap among tvTip1 to tvTip3,
      // since all three are TextViews.
      return new FragmentReferearnBinding((LinearLayout) rootView, btnCopy, btnInviteWhatsapp,
          btnShowQr, btnUpgrade, layoutFreePlan, pager, progressBar, referralLink, tvTip1, tvTip2,
          tvTip3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
