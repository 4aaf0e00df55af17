/*
 * Gives typed access to the views of the activity_checkout layout, a ScrollView tree whose
 * children include text fields, labels, image views, layouts and the btnApply and btnPay buttons.
 * Callers get an instance from one of the inflate methods, which inflate the layout and hand it to
 * bind, or by calling bind directly on a tree they already have. bind resolves 28 child IDs plus
 * the root and builds the holder only when all are present; otherwise it throws with the first
 * missing ID. Every field is final and set once, so an instance stays tied to one view tree.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout aadharLayout;

  @NonNull
  public final LinearLayout aadharUpload;

  @NonNull
  public final TextView aadhartext;

  /**
   * Typed as AppCompatButton while btnPay is a plain Button. bind assigns each lookup to these
   * declared types, so the layout's views must match them.
   */
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView circularImageViewAdhaar;

  @NonNull
  public final ImageView circularImageViewPan;

  @NonNull
  public final EditText editCoupon;

  @NonNull
  public final EditText edtAdhaar;

  @NonNull
  public final EditText edtGst;

  @NonNull
  public final EditText edtPAN;

  @NonNull
  public final LinearLayout gstLayout;

  @NonNull
  public final LinearLayout layoutDiscount;

  /**
   * The root ScrollView itself, never looked up by ID, so it cannot be the cause of a missing-view
   * exception.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final LinearLayout panLayout;

  @NonNull
  public final LinearLayout panUpload;

  @NonNull
  public final LinearLayout panaadarlayout;

  @NonNull
  public final TextView pantext;

  @NonNull
  public final TextView tvKycName;

  @NonNull
  public final TextView tvPanName;

  @NonNull
  public final TextView tvPanStatus;

  @NonNull
  public final TextView tvaadharStatus;

  @NonNull
  public final TextView txtBasePrice;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtPlanname;

  @NonNull
  public final TextView txtSavings;

  @NonNull
  public final TextView txtTotalPayable;

  @NonNull
  public final TextView txtValidity;

  @NonNull
  public final TextView txtfeatures;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling this.
   */
  private ActivityCheckoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout aadharLayout, @NonNull LinearLayout aadharUpload,
      @NonNull TextView aadhartext, @NonNull AppCompatButton btnApply, @NonNull Button btnPay,
      @NonNull ImageView circularImageViewAdhaar, @NonNull ImageView circularImageViewPan,
      @NonNull EditText editCoupon, @NonNull EditText edtAdhaar, @NonNull EditText edtGst,
      @NonNull EditText edtPAN, @NonNull LinearLayout gstLayout,
      @NonNull LinearLayout layoutDiscount, @NonNull ScrollView main,
      @NonNull LinearLayout panLayout, @NonNull LinearLayout panUpload,
      @NonNull LinearLayout panaadarlayout, @NonNull TextView pantext, @NonNull TextView tvKycName,
      @NonNull TextView tvPanName, @NonNull TextView tvPanStatus, @NonNull TextView tvaadharStatus,
      @NonNull TextView txtBasePrice, @NonNull TextView txtDiscount, @NonNull TextView txtPlanname,
      @NonNull TextView txtSavings, @NonNull TextView txtTotalPayable, @NonNull TextView txtValidity,
      @NonNull TextView txtfeatures) {
    this.rootView = rootView;
    this.aadharLayout = aadharLayout;
    this.aadharUpload = aadharUpload;
    this.aadhartext = aadhartext;
    this.btnApply = btnApply;
    this.btnPay = btnPay;
    this.circularImageViewAdhaar = circularImageViewAdhaar;
    this.circularImageViewPan = circularImageViewPan;
    this.editCoupon = editCoupon;
    this.edtAdhaar = edtAdhaar;
    this.edtGst = edtGst;
    this.edtPAN = edtPAN;
    this.gstLayout = gstLayout;
    this.layoutDiscount = layoutDiscount;
    this.main = main;
    this.panLayout = panLayout;
    this.panUpload = panUpload;
    this.panaadarlayout = panaadarlayout;
    this.pantext = pantext;
    this.tvKycName = tvKycName;
    this.tvPanName = tvPanName;
    this.tvPanStatus = tvPanStatus;
    this.tvaadharStatus = tvaadharStatus;
    this.txtBasePrice = txtBasePrice;
    this.txtDiscount = txtDiscount;
    this.txtPlanname = txtPlanname;
    this.txtSavings = txtSavings;
    this.txtTotalPayable = txtTotalPayable;
    this.txtValidity = txtValidity;
    this.txtfeatures = txtfeatures;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching fixed at false; the optional
    // addView below then attaches it by hand.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in this fixed order and the first null breaks out, so later IDs are never
    // searched. For example, if both btnPay and txtfeatures are absent, the exception names btnPay
    // only.
    missingId: {
      id = R.id.aadharLayout;
      LinearLayout aadharLayout = ViewBindings.findChildViewById(rootView, id);
      if (aadharLayout == null) {
        break missingId;
      }

      id = R.id.aadharUpload;
      LinearLayout aadharUpload = ViewBindings.findChildViewById(rootView, id);
      if (aadharUpload == null) {
        break missingId;
      }

      id = R.id.aadhartext;
      TextView aadhartext = ViewBindings.findChildViewById(rootView, id);
      if (aadhartext == null) {
        break missingId;
      }

      id = R.id.btnApply;
      // findChildViewById takes its return type from this assignment. A view under R.id.btnApply
      // that is not an AppCompatButton therefore throws ClassCastException instead of breaking out
      // to the missing-ID path.
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.circularImageViewAdhaar;
      ImageView circularImageViewAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (circularImageViewAdhaar == null) {
        break missingId;
      }

      id = R.id.circularImageViewPan;
      ImageView circularImageViewPan = ViewBindings.findChildViewById(rootView, id);
      if (circularImageViewPan == null) {
        break missingId;
      }

      id = R.id.editCoupon;
      EditText editCoupon = ViewBindings.findChildViewById(rootView, id);
      if (editCoupon == null) {
        break missingId;
      }

      id = R.id.edtAdhaar;
      EditText edtAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (edtAdhaar == null) {
        break missingId;
      }

      id = R.id.edtGst;
      EditText edtGst = ViewBindings.findChildViewById(rootView, id);
      if (edtGst == null) {
        break missingId;
      }

      id = R.id.edtPAN;
      EditText edtPAN = ViewBindings.findChildViewById(rootView, id);
      if (edtPAN == null) {
        break missingId;
      }

      id = R.id.gstLayout;
      LinearLayout gstLayout = ViewBindings.findChildViewById(rootView, id);
      if (gstLayout == null) {
        break missingId;
      }

      id = R.id.layoutDiscount;
      LinearLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      // Cast without a lookup; a root that is not a ScrollView throws ClassCastException here,
      // before panLayout and the later IDs are checked.
      ScrollView main = (ScrollView) rootView;

      id = R.id.panLayout;
      LinearLayout panLayout = ViewBindings.findChildViewById(rootView, id);
      if (panLayout == null) {
        break missingId;
      }

      id = R.id.panUpload;
      LinearLayout panUpload = ViewBindings.findChildViewById(rootView, id);
      if (panUpload == null) {
        break missingId;
      }

      id = R.id.panaadarlayout;
      LinearLayout panaadarlayout = ViewBindings.findChildViewById(rootView, id);
      if (panaadarlayout == null) {
        break missingId;
      }

      id = R.id.pantext;
      TextView pantext = ViewBindings.findChildViewById(rootView, id);
      if (pantext == null) {
        break missingId;
      }

      id = R.id.tvKycName;
      TextView tvKycName = ViewBindings.findChildViewById(rootView, id);
      if (tvKycName == null) {
        break missingId;
      }

      id = R.id.tvPanName;
      TextView tvPanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPanName == null) {
        break missingId;
      }

      id = R.id.tvPanStatus;
      TextView tvPanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPanStatus == null) {
        break missingId;
      }

      id = R.id.tvaadharStatus;
      TextView tvaadharStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvaadharStatus == null) {
        break missingId;
      }

      id = R.id.txtBasePrice;
      TextView txtBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtBasePrice == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtPlanname;
      TextView txtPlanname = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanname == null) {
        break missingId;
      }

      id = R.id.txtSavings;
      TextView txtSavings = ViewBindings.findChildViewById(rootView, id);
      if (txtSavings == null) {
        break missingId;
      }

      id = R.id.txtTotalPayable;
      TextView txtTotalPayable = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPayable == null) {
        break missingId;
      }

      id = R.id.txtValidity;
      TextView txtValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtValidity == null) {
        break missingId;
      }

      id = R.id.txtfeatures;
      TextView txtfeatures = ViewBindings.findChildViewById(rootView, id);
      if (txtfeatures == null) {
        break missingId;
      }

      // The root is cast again for the private rootView argument, so getRoot() and main return the
      // same ScrollView.
      return new ActivityCheckoutBinding((ScrollView) rootView, aadharLayout, aadharUpload,
          aadhartext, btnApply, btnPay, circularImageViewAdhaar, circularImageViewPan, editCoupon,
          edtAdhaar, edtGst, edtPAN, gstLayout, layoutDiscount, main, panLayout, panUpload,
          panaadarlayout, pantext, tvKycName, tvPanName, tvPanStatus, tvaadharStatus, txtBasePrice,
          txtDiscount, txtPlanname, txtSavings, txtTotalPayable, txtValidity, txtfeatures);
    }
    // getResourceName turns the int ID of the first missing view into its package:type/name form,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
