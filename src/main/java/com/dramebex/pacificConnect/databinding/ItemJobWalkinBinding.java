/*
 * Holds typed references to the views of the item_job_walkin layout: a LinearLayout root with a
 * card, a company logo inside a frame, an overlay image and many text fields. Callers either call
 * inflate, which builds the layout and hands its root to bind, or call bind directly on a view
 * that is already inflated. bind looks up every required child by id and passes them all to the
 * private constructor, so a finished instance never holds a null field. After construction the
 * instance only stores these references and keeps no other state.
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

public final class ItemJobWalkinBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. bind casts the passed view to
   * LinearLayout only after every child lookup has succeeded, so a root of another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout LayoutActivePlan;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CircleImageView imgCompanyLogo;

  /**
   * Bound from R.id.img_container. Several fields have names that differ from their layout ids,
   * such as shineOverlay from shine_overlay, tvMember from tv_member and txtcompanyName from
   * txtcompany_name, so search the layout by id rather than by field name.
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
  public final LinearLayout layoutClick;

  @NonNull
  public final ImageView shineOverlay;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtJobtype;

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

  private ItemJobWalkinBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout LayoutActivePlan, @NonNull CardView cardview,
      @NonNull CircleImageView imgCompanyLogo, @NonNull FrameLayout imgContainer,
      @NonNull TextView kycVerified, @NonNull LinearLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull LinearLayout layoutClick,
      @NonNull ImageView shineOverlay, @NonNull TextView tvMember, @NonNull TextView txtCity,
      @NonNull TextView txtJobtype, @NonNull TextView txtWorkmodel,
      @NonNull TextView txtcompanyName, @NonNull TextView txtjobPosition,
      @NonNull TextView txtsalary, @NonNull TextView txtworkshift) {
    this.rootView = rootView;
    this.LayoutActivePlan = LayoutActivePlan;
    this.cardview = cardview;
    this.imgCompanyLogo = imgCompanyLogo;
    this.imgContainer = imgContainer;
    this.kycVerified = kycVerified;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutClick = layoutClick;
    this.shineOverlay = shineOverlay;
    this.tvMember = tvMember;
    this.txtCity = txtCity;
    this.txtJobtype = txtJobtype;
    this.txtWorkmodel = txtWorkmodel;
    this.txtcompanyName = txtcompanyName;
    this.txtjobPosition = txtjobPosition;
    this.txtsalary = txtsalary;
    this.txtworkshift = txtworkshift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemJobWalkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false for attaching, so parent only supplies layout params and
   * the returned root stays the item's own layout rather than the parent. Attaching is done by
   * hand below, and with attachToParent true a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static ItemJobWalkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_job_walkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up seventeen child views in a fixed order, from LayoutActivePlan through txtworkshift.
   * ViewBindings.findChildViewById searches beneath rootView, so an id set on rootView itself does
   * not satisfy a lookup.
   */
  @NonNull
  public static ItemJobWalkinBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block with id still holding the id just tried,
    // so the exception names the first missing view. For example, if cardview is absent the
    // lookups stop there and imgCompanyLogo is never searched.
    missingId: {
      id = R.id.LayoutActivePlan;
      RelativeLayout LayoutActivePlan = ViewBindings.findChildViewById(rootView, id);
      if (LayoutActivePlan == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.imgCompanyLogo;
      CircleImageView imgCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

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

      id = R.id.layoutClick;
      LinearLayout layoutClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutClick == null) {
        break missingId;
      }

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

      id = R.id.txtWorkmodel;
      TextView txtWorkmodel = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkmodel == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded. This is the single place where the root is cast.
      return new ItemJobWalkinBinding((LinearLayout) rootView, LayoutActivePlan, cardview,
          imgCompanyLogo, imgContainer, kycVerified, layout1, layout2, layoutClick, shineOverlay,
          tvMember, txtCity, txtJobtype, txtWorkmodel, txtcompanyName, txtjobPosition, txtsalary,
          txtworkshift);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and the method throws rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
