/*
 * Gives typed access to the views of the withdraw-funds layout. Either inflate overload builds the
 * tree from R.layout.activity_withdraw_funds and passes its root to bind. bind resolves fourteen
 * required children by id and then calls the private constructor. The FrameLayout root is held
 * twice: as the private rootView that getRoot returns, and as the public field main. Both always
 * point at the same view. No lookup happens after construction, and the final fields stay fixed
 * for the life of the binding.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dramebex.pacificConnect.R;

public final class ActivityWithdrawFundsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as main, since bind passes the one root view for
   * both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adnewUpi;

  /**
   * Declared MaterialButton, so the layout's view under btn_withdraw must be a MaterialButton or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final MaterialButton btnWithdraw;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtPanNum;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final FrameLayout layoutLoader;

  /**
   * Identical to rootView. It is taken from the root itself rather than found among its children,
   * so it can never be the reported missing view.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final TextView minimumAmountText;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTransactionHistory;

  @NonNull
  public final TextView txtViewTitle;

  @NonNull
  public final TextView txtWalletBalance;

  @NonNull
  public final TextView withdrawalTipsText;

  private ActivityWithdrawFundsBinding(@NonNull FrameLayout rootView, @NonNull TextView adnewUpi,
      @NonNull MaterialButton btnWithdraw, @NonNull EditText edtAmount,
      @NonNull EditText edtPanNum, @NonNull ImageView imgBack, @NonNull LinearLayout layout,
      @NonNull FrameLayout layoutLoader, @NonNull FrameLayout main,
      @NonNull TextView minimumAmountText, @NonNull ImageView profileImg,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTransactionHistory,
      @NonNull TextView txtViewTitle, @NonNull TextView txtWalletBalance,
      @NonNull TextView withdrawalTipsText) {
    this.rootView = rootView;
    this.adnewUpi = adnewUpi;
    this.btnWithdraw = btnWithdraw;
    this.edtAmount = edtAmount;
    this.edtPanNum = edtPanNum;
    this.imgBack = imgBack;
    this.layout = layout;
    this.layoutLoader = layoutLoader;
    this.main = main;
    this.minimumAmountText = minimumAmountText;
    this.profileImg = profileImg;
    this.recyclerView = recyclerView;
    this.tvTransactionHistory = tvTransactionHistory;
    this.txtViewTitle = txtViewTitle;
    this.txtWalletBalance = txtWalletBalance;
    this.withdrawalTipsText = withdrawalTipsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_ attributes get no layout params until the root is added to a
   * container.
   */
  @NonNull
  public static ActivityWithdrawFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the add happens below. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_withdraw_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result is cast to the local's declared type on assignment. A view with
   * the right id but the wrong class, such as a plain Button under btn_withdraw, therefore throws
   * ClassCastException instead of reaching the missing-id error.
   */
  @NonNull
  public static ActivityWithdrawFundsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.adnewUpi;
      TextView adnewUpi = ViewBindings.findChildViewById(rootView, id);
      if (adnewUpi == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      MaterialButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtPanNum;
      EditText edtPanNum = ViewBindings.findChildViewById(rootView, id);
      if (edtPanNum == null) {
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

      id = R.id.layoutLoader;
      FrameLayout layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }

      // No lookup or null check is needed. A root that is not a FrameLayout fails this cast before
      // minimumAmountText and the later ids are checked.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.minimumAmountText;
      TextView minimumAmountText = ViewBindings.findChildViewById(rootView, id);
      if (minimumAmountText == null) {
        break missingId;
      }

      id = R.id.profileImg;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistory;
      TextView tvTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistory == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      id = R.id.txtWalletBalance;
      TextView txtWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletBalance == null) {
        break missingId;
      }

      id = R.id.withdrawalTipsText;
      TextView withdrawalTipsText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTipsText == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The arguments must follow the
      // constructor's parameter order: many neighbours are TextView, so a swap would still compile
      // but fill the wrong fields.
      return new ActivityWithdrawFundsBinding((FrameLayout) rootView, adnewUpi, btnWithdraw,
          edtAmount, edtPanNum, imgBack, layout, layoutLoader, main, minimumAmountText, profileImg,
          recyclerView, tvTransactionHistory, txtViewTitle, txtWalletBalance, withdrawalTipsText);
    }
    // getResourceName yields package:type/entry, e.g. a name ending in id/btn_withdraw when that
    // button is absent, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
