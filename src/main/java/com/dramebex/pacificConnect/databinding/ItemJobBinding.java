/*
 * Binds one job card layout, holding seventeen typed child views: containers, a round company
 * logo, an overlay image and text views for job details. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order and stops at the first one missing, reporting its
 * resource name. Only when all are found does it call the private constructor, so every public
 * field is non-null once an instance exists. The root view must be a LinearLayout for the final
 * cast to succeed.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout LayoutActivePlan;

  @NonNull
  public final CardView cardViewClick;

  @NonNull
  public final CircleImageView imgCompanyLogo;

  /**
   * Filled from the layout id img_container; underscores in ids become camel case in field names,
   * as with shineOverlay, tvMember, txtcompanyName and txtjobPosition.
   */
  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final TextView kycVerified;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final ImageView shineOverlay;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtJobtype;

  @NonNull
  public final TextView txtSeen;

  @NonNull
  public final TextView txtWorkmodel;

  @NonNull
  public final TextView txtcompanyName;

  @NonNull
  public final TextView txtjobPosition;

  @NonNull
  public final TextView txtsalary;

  @NonNull
  public final TextView txtworkshift;

  /**
   * Private, so instances come only from bind, which checks each of the seventeen views for null
   * first.
   */
  private ItemJobBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout LayoutActivePlan, @NonNull CardView cardViewClick,
      @NonNull CircleImageView imgCompanyLogo, @NonNull FrameLayout imgContainer,
      @NonNull TextView kycVerified, @NonNull LinearLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull ImageView shineOverlay,
      @NonNull TextView tvMember, @NonNull TextView txtCity, @NonNull TextView txtJobtype,
      @NonNull TextView txtSeen, @NonNull TextView txtWorkmodel, @NonNull TextView txtcompanyName,
      @NonNull TextView txtjobPosition, @NonNull TextView txtsalary,
      @NonNull TextView txtworkshift) {
    this.rootView = rootView;
    this.LayoutActivePlan = LayoutActivePlan;
    this.cardViewClick = cardViewClick;
    this.imgCompanyLogo = imgCompanyLogo;
    this.imgContainer = imgContainer;
    this.kycVerified = kycVerified;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.shineOverlay = shineOverlay;
    this.tvMember = tvMember;
    this.txtCity = txtCity;
    this.txtJobtype = txtJobtype;
    this.txtSeen = txtSeen;
    this.txtWorkmodel = txtWorkmodel;
    this.txtcompanyName = txtcompanyName;
    this.txtjobPosition = txtjobPosition;
    this.txtsalary = txtsalary;
    this.txtworkshift = txtworkshift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Exposes the LinearLayout that bind cast the passed view to; callers place this view, not the
    // individual fields.
    return rootView;
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate gives the root no container layout params, which suits views attached
    // later by other code.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, but a non-null parent still shapes the root's layout
    // params. Attachment happens by hand next, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is assigned before each lookup, so the break leaves it holding the missing view's
      // id. With seventeen lookups in declaration order, the earliest missing one is reported even
      // if several are absent.
      id = R.id.LayoutActivePlan;
      RelativeLayout LayoutActivePlan = ViewBindings.findChildViewById(rootView, id);
      if (LayoutActivePlan == null) {
        break missingId;
      }

      id = R.id.cardViewClick;
      CardView cardViewClick = ViewBindings.findChildViewById(rootView, id);
      if (cardViewClick == null) {
        break missingId;
      }

      id = R.id.imgCompanyLogo;
      CircleImageView imgCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      // The lookup uses the underscore id img_container, while the field is named imgContainer;
      // renaming the id in the layout must be matched here.
      id = R.id.img_container;
      FrameLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.kycVerified;
      TextView kycVerified = ViewBindings.findChildViewById(rootView, id);
      if (kycVerified == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // The overlay image is required like every other child; a layout without shine_overlay makes
      // bind throw.
      id = R.id.shine_overlay;
      ImageView shineOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shineOverlay == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtJobtype;
      TextView txtJobtype = ViewBindings.findChildViewById(rootView, id);
      if (txtJobtype == null) {
        break missingId;
      }

      id = R.id.txtSeen;
      TextView txtSeen = ViewBindings.findChildViewById(rootView, id);
      if (txtSeen == null) {
        break missingId;
      }

      id = R.id.txtWorkmodel;
      TextView txtWorkmodel = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkmodel == null) {
        break missingId;
      }

      // The id txtcompany_name maps to the field txtcompanyName; only the underscore is dropped
      // and the following letter is capitalised.
      id = R.id.txtcompany_name;
      TextView txtcompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtcompanyName == null) {
        break missingId;
      }

      id = R.id.txtjob_position;
      TextView txtjobPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtjobPosition == null) {
        break missingId;
      }

      id = R.id.txtsalary;
      TextView txtsalary = ViewBindings.findChildViewById(rootView, id);
      if (txtsalary == null) {
        break missingId;
      }

      id = R.id.txtworkshift;
      TextView txtworkshift = ViewBindings.findChildViewById(rootView, id);
      if (txtworkshift == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups are non-null; the argument order must match the
      // constructor's parameter order exactly.
      return new ItemJobBinding((LinearLayout) rootView, LayoutActivePlan, cardViewClick,
          imgCompanyLogo, imgContainer, kycVerified, layout1, layout2, shineOverlay, tvMember,
          txtCity, txtJobtype, txtSeen, txtWorkmodel, txtcompanyName, txtjobPosition, txtsalary,
          txtworkshift);
    }
    // getResourceName yields a package:type/entry string; for example, a missing txtworkshift
    // produces a message ending in id/txtworkshift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
