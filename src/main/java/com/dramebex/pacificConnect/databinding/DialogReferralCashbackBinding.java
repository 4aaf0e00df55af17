/*
 * Binds dialog_referral_cashback and gives typed access to eight views under a RelativeLayout
 * root: two LinearLayouts, two ImageViews, a RecyclerView and three TextViews. The inflate
 * overloads create the tree and pass its root to bind. bind looks up each id in field order and
 * builds the binding only if all eight resolve. The first id that comes back null aborts the
 * lookup and is named in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class DialogReferralCashbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgnoRecord;

  @NonNull
  public final RecyclerView recyclerViewReferral;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView tvTotalEarned;

  @NonNull
  public final TextView tvTotalReferrals;

  @NonNull
  public final TextView txtMsg;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogReferralCashbackBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull ImageView imgBack, @NonNull ImageView imgnoRecord,
      @NonNull RecyclerView recyclerViewReferral, @NonNull LinearLayout summaryLayout,
      @NonNull TextView tvTotalEarned, @NonNull TextView tvTotalReferrals,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgBack = imgBack;
    this.imgnoRecord = imgnoRecord;
    this.recyclerViewReferral = recyclerViewReferral;
    this.summaryLayout = summaryLayout;
    this.tvTotalEarned = tvTotalEarned;
    this.tvTotalReferrals = tvTotalReferrals;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReferralCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferralCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the RelativeLayout root while parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_referral_cashback, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReferralCashbackBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // The labelled block gives one exit for every failed lookup; with both imgnoRecord and txtMsg
    // absent, imgnoRecord is reported because it is checked third and txtMsg eighth.
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgnoRecord;
      ImageView imgnoRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgnoRecord == null) {
        break missingId;
      }

      id = R.id.recyclerViewReferral;
      RecyclerView recyclerViewReferral = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReferral == null) {
        break missingId;
      }

      id = R.id.summaryLayout;
      LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.tvTotalEarned;
      TextView tvTotalEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarned == null) {
        break missingId;
      }

      id = R.id.tvTotalReferrals;
      TextView tvTotalReferrals = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReferrals == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast needs the layout root to be a
      // RelativeLayout.
      return new DialogReferralCashbackBinding((RelativeLayout) rootView, emptyView, imgBack,
          imgnoRecord, recyclerViewReferral, summaryLayout, tvTotalEarned, tvTotalReferrals, txtMsg);
    }
    // The message uses the package:id/name form of the failed id instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
