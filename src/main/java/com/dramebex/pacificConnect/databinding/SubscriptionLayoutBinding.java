/*
 * Wraps the subscription_layout card and exposes a renew button, a LinearLayout, two TextViews and
 * the card itself as cardMain. inflate builds the tree and passes it to bind. bind interleaves the
 * root cast with the child lookups and throws NullPointerException naming the first id it cannot
 * find. A returned binding has all five fields set.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class SubscriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnRenew;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final CardView cardMain;

  @NonNull
  public final LinearLayout premiumCard;

  @NonNull
  public final TextView tagRecommended;

  @NonNull
  public final TextView textLables;

  private SubscriptionLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnRenew, @NonNull CardView cardMain,
      @NonNull LinearLayout premiumCard, @NonNull TextView tagRecommended,
      @NonNull TextView textLables) {
    this.rootView = rootView;
    this.btnRenew = btnRenew;
    this.cardMain = cardMain;
    this.premiumCard = premiumCard;
    this.tagRecommended = tagRecommended;
    this.textLables = textLables;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent can supply layout params; attachment then depends on the
    // flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name below.
    int id;
    missingId: {
      // Checked before the root cast. With a root that is not a CardView, a missing btnRenew gives
      // the missing-view exception, while a present btnRenew leads to ClassCastException on the
      // next step.
      id = R.id.btnRenew;
      AppCompatButton btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      // Uses the root itself rather than a child lookup, so no id is recorded for it.
      CardView cardMain = (CardView) rootView;

      // If btnRenew is found but premiumCard is not, id holds R.id.premiumCard at the break, and
      // tagRecommended and textLables are never searched.
      id = R.id.premiumCard;
      LinearLayout premiumCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumCard == null) {
        break missingId;
      }

      id = R.id.tagRecommended;
      TextView tagRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tagRecommended == null) {
        break missingId;
      }

      id = R.id.textLables;
      TextView textLables = ViewBindings.findChildViewById(rootView, id);
      if (textLables == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded and the cast passed, so every @NonNull field
      // is a real view.
      return new SubscriptionLayoutBinding((CardView) rootView, btnRenew, cardMain, premiumCard,
          tagRecommended, textLables);
    }
    // id was assigned just before the failing lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
