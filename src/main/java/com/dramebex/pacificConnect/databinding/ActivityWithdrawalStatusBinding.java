/*
 * Binds the views of the withdrawal-status layout, R.layout.activity_withdrawal_status, to typed
 * final fields. Either inflate overload inflates the tree and hands the root to bind. bind
 * resolves thirteen required children, takes main straight from the FrameLayout root, and passes
 * everything to the private constructor in one call. layoutSuccess, layoutPending and layoutFailed
 * are each looked up and null-checked like the rest, so the layout must contain all three for bind
 * to succeed. getRoot and main return the same view.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivityWithdrawalStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot. The constructor also receives it as main, so the two fields never differ.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed AppCompatButton, so the view under backbtn must be an AppCompatButton or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton backbtn;

  @NonNull
  public final TextView benfeiciaryText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutFailed;

  @NonNull
  public final FrameLayout layoutLoader;

  @NonNull
  public final LinearLayout layoutPending;

  @NonNull
  public final LinearLayout layoutSuccess;

  /**
   * Not looked up. bind casts the root itself, so this field always equals rootView.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final TextView texttransfer;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBeneficiary;

  @NonNull
  public final TextView txtReferenceId;

  @NonNull
  public final AppCompatButton walletbtn;

  private ActivityWithdrawalStatusBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton backbtn, @NonNull TextView benfeiciaryText, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutFailed, @NonNull FrameLayout layoutLoader,
      @NonNull LinearLayout layoutPending, @NonNull LinearLayout layoutSuccess,
      @NonNull FrameLayout main, @NonNull ImageView profileImg, @NonNull TextView texttransfer,
      @NonNull TextView txtAmount, @NonNull TextView txtBeneficiary,
      @NonNull TextView txtReferenceId, @NonNull AppCompatButton walletbtn) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.benfeiciaryText = benfeiciaryText;
    this.ivBack = ivBack;
    this.layoutFailed = layoutFailed;
    this.layoutLoader = layoutLoader;
    this.layoutPending = layoutPending;
    this.layoutSuccess = layoutSuccess;
    this.main = main;
    this.profileImg = profileImg;
    this.texttransfer = texttransfer;
    this.txtAmount = txtAmount;
    this.txtBeneficiary = txtBeneficiary;
    this.txtReferenceId = txtReferenceId;
    this.walletbtn = walletbtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no layout params until it is added to a
   * container.
   */
  @NonNull
  public static ActivityWithdrawalStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the add happens only in the branch below. Asking to attach with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_withdrawal_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent id in the order below. If layoutPending and txtAmount were
   * both missing, only layoutPending would be reported, since it is checked first.
   */
  @NonNull
  public static ActivityWithdrawalStatusBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.backbtn;
      AppCompatButton backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.benfeiciaryText;
      TextView benfeiciaryText = ViewBindings.findChildViewById(rootView, id);
      if (benfeiciaryText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutFailed;
      LinearLayout layoutFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailed == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      FrameLayout layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }

      id = R.id.layoutPending;
      LinearLayout layoutPending = ViewBindings.findChildViewById(rootView, id);
      if (layoutPending == null) {
        break missingId;
      }

      id = R.id.layoutSuccess;
      LinearLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, before profileImg and the
      // later ids are looked up.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.profileImg;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.texttransfer;
      TextView texttransfer = ViewBindings.findChildViewById(rootView, id);
      if (texttransfer == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtBeneficiary;
      TextView txtBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (txtBeneficiary == null) {
        break missingId;
      }

      id = R.id.txtReferenceId;
      TextView txtReferenceId = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceId == null) {
        break missingId;
      }

      id = R.id.walletbtn;
      AppCompatButton walletbtn = ViewBindings.findChildViewById(rootView, id);
      if (walletbtn == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. Argument order must match the
      // constructor's parameters, because the adjacent TextView and LinearLayout parameters would
      // accept a swap silently.
      return new ActivityWithdrawalStatusBinding((FrameLayout) rootView, backbtn, benfeiciaryText,
          ivBack, layoutFailed, layoutLoader, layoutPending, layoutSuccess, main, profileImg,
          texttransfer, txtAmount, txtBeneficiary, txtReferenceId, walletbtn);
    }
    // Turns the numeric id into package:type/entry form, e.g. a name ending in id/walletbtn if
    // that button is absent, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
