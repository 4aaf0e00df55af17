/*
 * Holds typed references to the views of the activity_my_wallet layout. Both inflate methods
 * inflate the layout and pass its root to bind, which finds a RecyclerView and three TextViews
 * beneath the root and hands them, with the root, to the private constructor. A missing view stops
 * construction with an exception naming its ID.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root by a cast rather than an ID lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rcvMywallet;

  @NonNull
  public final TextView txtCashback;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtwalletbalance;

  private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RecyclerView rcvMywallet, @NonNull TextView txtCashback, @NonNull TextView txtMonth,
      @NonNull TextView txtwalletbalance) {
    this.rootView = rootView;
    this.main = main;
    this.rcvMywallet = rcvMywallet;
    this.txtCashback = txtCashback;
    this.txtMonth = txtMonth;
    this.txtwalletbalance = txtwalletbalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout root itself; when
    // attachToParent is true the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is set before each lookup, so a break leaves it on the view that was missing, and only
    // the first absent view in this order is reported.
    missingId: {
      // The cast runs first, so a root that is not a LinearLayout fails with ClassCastException
      // before any lookup.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rcvMywallet;
      RecyclerView rcvMywallet = ViewBindings.findChildViewById(rootView, id);
      if (rcvMywallet == null) {
        break missingId;
      }

      id = R.id.txtCashback;
      TextView txtCashback = ViewBindings.findChildViewById(rootView, id);
      if (txtCashback == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtwalletbalance;
      TextView txtwalletbalance = ViewBindings.findChildViewById(rootView, id);
      if (txtwalletbalance == null) {
        break missingId;
      }

      return new ActivityMyWalletBinding((LinearLayout) rootView, main, rcvMywallet, txtCashback,
          txtMonth, txtwalletbalance);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
