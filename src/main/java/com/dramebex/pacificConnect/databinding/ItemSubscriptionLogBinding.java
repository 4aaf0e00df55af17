/*
 * Gives typed access to the item_subscription_log layout: a CardView root holding a Button and six
 * TextViews. Callers can inflate through either inflate method, and both end in bind. Callers can
 * also pass an existing view to bind directly. bind searches seven children in a fixed order and
 * constructs the object only if every one is found, so each public field is non-null afterwards.
 * The first missing child ends the search, and its resource name goes into a NullPointerException.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ItemSubscriptionLogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as Button; the view with this id must be a Button or subclass, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnDownloadInvoice;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView paymentStatus;

  @NonNull
  public final TextView planPrice;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final TextView validity;

  private ItemSubscriptionLogBinding(@NonNull CardView rootView,
      @NonNull Button btnDownloadInvoice, @NonNull TextView invoiceDate,
      @NonNull TextView invoiceNumber, @NonNull TextView paymentStatus,
      @NonNull TextView planPrice, @NonNull TextView planTitle, @NonNull TextView validity) {
    this.rootView = rootView;
    this.btnDownloadInvoice = btnDownloadInvoice;
    this.invoiceDate = invoiceDate;
    this.invoiceNumber = invoiceNumber;
    this.paymentStatus = paymentStatus;
    this.planPrice = planPrice;
    this.planTitle = planTitle;
    this.validity = validity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below attaches when asked, so the
    // returned binding wraps the card and not the parent. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_subscription_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionLogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding that child's id. For example, if
    // btnDownloadInvoice through paymentStatus are found but planPrice is not, the message names
    // planPrice.
    missingId: {
      id = R.id.btnDownloadInvoice;
      Button btnDownloadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadInvoice == null) {
        break missingId;
      }

      id = R.id.invoiceDate;
      TextView invoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.invoiceNumber;
      TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.paymentStatus;
      TextView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.planPrice;
      TextView planPrice = ViewBindings.findChildViewById(rootView, id);
      if (planPrice == null) {
        break missingId;
      }

      id = R.id.planTitle;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a CardView.
      return new ItemSubscriptionLogBinding((CardView) rootView, btnDownloadInvoice, invoiceDate,
          invoiceNumber, paymentStatus, planPrice, planTitle, validity);
    }
    // getResourceName converts the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
