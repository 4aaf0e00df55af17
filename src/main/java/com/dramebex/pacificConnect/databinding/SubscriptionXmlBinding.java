/*
 * Wraps the inflated subscription_xml layout and gives typed access to its subscribe button, card
 * view and five text views. Either inflate method builds the view tree and passes the root to
 * bind, or a caller that already has the tree calls bind directly. bind looks up every required
 * child before it calls the private constructor, so each instance it returns has all seven public
 * fields set. The fields are final, and getRoot returns the same LinearLayout that bind received.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class SubscriptionXmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tagRecommended;

  @NonNull
  public final TextView tvJobposting;

  @NonNull
  public final TextView tvPlanDetails;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView txtfeatures;

  private SubscriptionXmlBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubscribe,
      @NonNull CardView cardView, @NonNull TextView tagRecommended, @NonNull TextView tvJobposting,
      @NonNull TextView tvPlanDetails, @NonNull TextView tvPlanTitle,
      @NonNull TextView txtfeatures) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.cardView = cardView;
    this.tagRecommended = tagRecommended;
    this.tvJobposting = tvJobposting;
    this.tvPlanDetails = tvPlanDetails;
    this.tvPlanTitle = tvPlanTitle;
    this.txtfeatures = txtfeatures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left detached.
   */
  @NonNull
  public static SubscriptionXmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view, which is done by hand below. parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.subscription_xml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionXmlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first gap. If cardView and tvPlanTitle were
    // both absent, only cardView would be reported and tvPlanTitle would never be searched.
    missingId: {
      id = R.id.btnSubscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tagRecommended;
      TextView tagRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tagRecommended == null) {
        break missingId;
      }

      id = R.id.tvJobposting;
      TextView tvJobposting = ViewBindings.findChildViewById(rootView, id);
      if (tvJobposting == null) {
        break missingId;
      }

      id = R.id.tvPlanDetails;
      TextView tvPlanDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDetails == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.txtfeatures;
      TextView txtfeatures = ViewBindings.findChildViewById(rootView, id);
      if (txtfeatures == null) {
        break missingId;
      }

      // The layout root must really be a LinearLayout, or this cast throws ClassCastException.
      return new SubscriptionXmlBinding((LinearLayout) rootView, btnSubscribe, cardView,
          tagRecommended, tvJobposting, tvPlanDetails, tvPlanTitle, txtfeatures);
    }
    // Turns the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
