/*
 * Holds typed references to the views of the fragment_wallet layout so callers reach them without
 * doing their own lookups. The two inflate methods build the view tree from that layout and pass
 * its root to bind. bind finds each required child by ID in a fixed order. It either returns a
 * binding whose fields point at those children or throws on the first one it cannot find.
 * Instances come only from bind, because the constructor is private and just stores the views it
 * is given.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * The layout's root, kept private and handed out through getRoot as a FrameLayout. bind casts
   * the passed view to this type when it builds the binding, so a root of another class fails
   * there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and non-null once construction succeeds, because bind throws
   * rather than pass on a missing view. Callers can use these fields without null checks.
   */
  @NonNull
  public final TextView TVhelp;

  @NonNull
  public final CardView TransactionHistory;

  @NonNull
  public final AppCompatButton btnUpgrade;

  @NonNull
  public final CardView cardViewreferalList;

  @NonNull
  public final LinearLayout layoutFreePlan;

  @NonNull
  public final FrameLayout layoutLoader;

  @NonNull
  public final RecyclerView rcvMywallet;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView txtCashback;

  @NonNull
  public final TextView txtReferconverted;

  @NonNull
  public final TextView txtwalletbalance;

  @NonNull
  public final AppCompatButton withdrawfunds;

  /**
   * Private, so the only way in is bind, which checks every argument for null and finds each one
   * under the same root.
   */
  private FragmentWalletBinding(@NonNull FrameLayout rootView, @NonNull TextView TVhelp,
      @NonNull CardView TransactionHistory, @NonNull AppCompatButton btnUpgrade,
      @NonNull CardView cardViewreferalList, @NonNull LinearLayout layoutFreePlan,
      @NonNull FrameLayout layoutLoader, @NonNull RecyclerView rcvMywallet, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3, @NonNull TextView txtCashback,
      @NonNull TextView txtReferconverted, @NonNull TextView txtwalletbalance,
      @NonNull AppCompatButton withdrawfunds) {
    this.rootView = rootView;
    this.TVhelp = TVhelp;
    this.TransactionHistory = TransactionHistory;
    this.btnUpgrade = btnUpgrade;
    this.cardViewreferalList = cardViewreferalList;
    this.layoutFreePlan = layoutFreePlan;
    this.layoutLoader = layoutLoader;
    this.rcvMywallet = rcvMywallet;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.txtCashback = txtCashback;
    this.txtReferconverted = txtReferconverted;
    this.txtwalletbalance = txtwalletbalance;
    this.withdrawfunds = withdrawfunds;
  }

  /**
   * Returns the root with its concrete FrameLayout type, narrowing the View type that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params suited to
    // that parent without adding the view. Attaching is then done by hand below, so the same root
    // always reaches bind.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in this order. If TVhelp, TransactionHistory, btnUpgrade and cardViewreferalList
    // are found but layoutFreePlan is not, id still holds R.id.layoutFreePlan at the break. The
    // remaining nine views are never searched, and the exception names layoutFreePlan.
    missingId: {
      id = R.id.TVhelp;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID. A match of another class fails the assignment with a ClassCastException instead.
      TextView TVhelp = ViewBindings.findChildViewById(rootView, id);
      if (TVhelp == null) {
        break missingId;
      }

      id = R.id.TransactionHistory;
      CardView TransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (TransactionHistory == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      AppCompatButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.cardViewreferalList;
      CardView cardViewreferalList = ViewBindings.findChildViewById(rootView, id);
      if (cardViewreferalList == null) {
        break missingId;
      }

      id = R.id.layoutFreePlan;
      LinearLayout layoutFreePlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreePlan == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      FrameLayout layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }

      id = R.id.rcvMywallet;
      RecyclerView rcvMywallet = ViewBindings.findChildViewById(rootView, id);
      if (rcvMywallet == null) {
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

      id = R.id.txtCashback;
      TextView txtCashback = ViewBindings.findChildViewById(rootView, id);
      if (txtCashback == null) {
        break missingId;
      }

      id = R.id.txtReferconverted;
      TextView txtReferconverted = ViewBindings.findChildViewById(rootView, id);
      if (txtReferconverted == null) {
        break missingId;
      }

      id = R.id.txtwalletbalance;
      TextView txtwalletbalance = ViewBindings.findChildViewById(rootView, id);
      if (txtwalletbalance == null) {
        break missingId;
      }

      id = R.id.withdrawfunds;
      AppCompatButton withdrawfunds = ViewBindings.findChildViewById(rootView, id);
      if (withdrawfunds == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast of rootView here is the point
      // where a root of the wrong class fails.
      return new FragmentWalletBinding((FrameLayout) rootView, TVhelp, TransactionHistory,
          btnUpgrade, cardViewreferalList, layoutFreePlan, layoutLoader, rcvMywallet, tvTip1,
          tvTip2, tvTip3, txtCashback, txtReferconverted, txtwalletbalance, withdrawfunds);
    }
    // Turns the numeric ID of the first missing view into its full resource name of package, type
    // and entry, so the message names the layout element rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: the call ends here with a NullPointerException carrying that
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
