/*
 * Binds the activity_upgrade_uiscreen layout: an upgrade button, an included toolbar and several
 * text views for plan details, with the root ConstraintLayout exposed as main. The inflate
 * overloads create the layout and call bind. bind finds each view beneath the root in order. For
 * the include, it finds the included view by id and passes it to LayoutNavToolbarBinding.bind,
 * storing the nested binding rather than the raw view. A view that is not found stops bind with a
 * NullPointerException naming its id.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivityUpgradeUiscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpgradePremium;

  /**
   * This holds a nested binding, not a View. It is built from the view found under R.id.include5,
   * and the toolbar's own views are reached through it.
   */
  @NonNull
  public final LayoutNavToolbarBinding include5;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textBasicPlanFeatures;

  @NonNull
  public final TextView textPlan;

  @NonNull
  public final TextView textPremiumFeatures;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCost;

  @NonNull
  public final TextView txtValidity;

  /**
   * The constructor is private, so a binding exists only after every lookup, including the nested
   * one, has succeeded.
   */
  private ActivityUpgradeUiscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpgradePremium, @NonNull LayoutNavToolbarBinding include5,
      @NonNull ConstraintLayout main, @NonNull TextView subtitle,
      @NonNull TextView textBasicPlanFeatures, @NonNull TextView textPlan,
      @NonNull TextView textPremiumFeatures, @NonNull TextView title, @NonNull TextView txtCost,
      @NonNull TextView txtValidity) {
    this.rootView = rootView;
    this.btnUpgradePremium = btnUpgradePremium;
    this.include5 = include5;
    this.main = main;
    this.subtitle = subtitle;
    this.textBasicPlanFeatures = textBasicPlanFeatures;
    this.textPlan = textPlan;
    this.textPremiumFeatures = textPremiumFeatures;
    this.title = title;
    this.txtCost = txtCost;
    this.txtValidity = txtValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeUiscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeUiscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. When attachToParent is true, the root is added
    // afterwards, so the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_upgrade_uiscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeUiscreenBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The order is btn_upgrade_premium, include5, root cast, subtitle, textBasicPlanFeatures,
    // textPlan, textPremiumFeatures, title, txtCost, txtValidity. For example, if title is absent,
    // id is R.id.title at the break.
    missingId: {
      id = R.id.btn_upgrade_premium;
      AppCompatButton btnUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradePremium == null) {
        break missingId;
      }

      id = R.id.include5;
      // Only the include's presence is checked here, so the result is taken as a plain View and
      // its typed children are resolved by the nested bind.
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      // An exception from the nested bind propagates out of this method directly and skips the
      // missing-id message below. Because it runs before subtitle is looked up, a fault inside the
      // toolbar surfaces before a missing subtitle.
      LayoutNavToolbarBinding binding_include5 = LayoutNavToolbarBinding.bind(include5);

      // This throws ClassCastException when the root is not a ConstraintLayout, after the button
      // and include checks have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textBasicPlanFeatures;
      TextView textBasicPlanFeatures = ViewBindings.findChildViewById(rootView, id);
      if (textBasicPlanFeatures == null) {
        break missingId;
      }

      id = R.id.textPlan;
      TextView textPlan = ViewBindings.findChildViewById(rootView, id);
      if (textPlan == null) {
        break missingId;
      }

      id = R.id.textPremiumFeatures;
      TextView textPremiumFeatures = ViewBindings.findChildViewById(rootView, id);
      if (textPremiumFeatures == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtCost;
      TextView txtCost = ViewBindings.findChildViewById(rootView, id);
      if (txtCost == null) {
        break missingId;
      }

      id = R.id.txtValidity;
      TextView txtValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtValidity == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main, so getRoot and main return
      // the same view.
      return new ActivityUpgradeUiscreenBinding((ConstraintLayout) rootView, btnUpgradePremium,
          binding_include5, main, subtitle, textBasicPlanFeatures, textPlan, textPremiumFeatures,
          title, txtCost, txtValidity);
    }
    // This converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
