/*
 * Wraps the upgrade_layout screen, a ScrollView holding a premium-upgrade button and four text
 * views, in an object whose public fields point straight at those views. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root to bind directly. bind resolves every child ID before constructing the instance,
 * so a returned binding never has a null field.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class UpgradeLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnUpgradePremium;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textBasicPlanFeatures;

  @NonNull
  public final TextView textPremiumFeatures;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, directly or through inflate, and bind has already
   * checked every argument for null.
   */
  private UpgradeLayoutBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnUpgradePremium, @NonNull TextView subtitle,
      @NonNull TextView textBasicPlanFeatures, @NonNull TextView textPremiumFeatures,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnUpgradePremium = btnUpgradePremium;
    this.subtitle = subtitle;
    this.textBasicPlanFeatures = textBasicPlanFeatures;
    this.textPremiumFeatures = textPremiumFeatures;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container: no layout params are taken from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root rather than
    // parent; parent still supplies layout params, and attaching is done separately on the next
    // lines.
    View root = inflater.inflate(R.layout.upgrade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first view that was not found; checks run in field order and stop at
    // the first miss.
    missingId: {
      id = R.id.btn_upgrade_premium;
      AppCompatButton btnUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradePremium == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new UpgradeLayoutBinding((ScrollView) rootView, btnUpgradePremium, subtitle,
          textBasicPlanFeatures, textPremiumFeatures, title);
    }
    // Converts the numeric ID into its resource name, in the form package:id/subtitle, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
