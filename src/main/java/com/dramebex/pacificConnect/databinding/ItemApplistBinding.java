/*
 * Holds typed references to the views of the item_applist layout, whose root is a LinearLayout. A
 * CardView appears here only as one of the looked-up children. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves all seventeen child ids before it builds the
 * object and throws on the first id that has no view. A successful result therefore always carries
 * non-null fields that all belong to the one root view.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dramebex.pacificConnect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemApplistBinding implements ViewBinding {
  /**
   * The LinearLayout root that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields, one per child id, filled only by bind through the private constructor.
   */
  @NonNull
  public final MaterialButton btnLocation;

  @NonNull
  public final MaterialButton btncall;

  @NonNull
  public final MaterialButton btnmessage;

  @NonNull
  public final CardView cardViewClick;

  @NonNull
  public final CircleImageView companyLogo;

  @NonNull
  public final LinearLayout layoutcity;

  @NonNull
  public final LinearLayout layoutintDate;

  @NonNull
  public final LinearLayout layoutintType;

  @NonNull
  public final LinearLayout layoutstatus;

  @NonNull
  public final TextView tvintCity;

  @NonNull
  public final TextView tvintDate;

  @NonNull
  public final TextView tvintType;

  @NonNull
  public final TextView tvjobstatus;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtcityName;

  @NonNull
  public final TextView txtcompanyName;

  @NonNull
  public final TextView txtjobPosition;

  /**
   * Only bind calls this, after every lookup has succeeded; the constructor itself does no
   * checking.
   */
  private ItemApplistBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnLocation,
      @NonNull MaterialButton btncall, @NonNull MaterialButton btnmessage,
      @NonNull CardView cardViewClick, @NonNull CircleImageView companyLogo,
      @NonNull LinearLayout layoutcity, @NonNull LinearLayout layoutintDate,
      @NonNull LinearLayout layoutintType, @NonNull LinearLayout layoutstatus,
      @NonNull TextView tvintCity, @NonNull TextView tvintDate, @NonNull TextView tvintType,
      @NonNull TextView tvjobstatus, @NonNull TextView txtDate, @NonNull TextView txtcityName,
      @NonNull TextView txtcompanyName, @NonNull TextView txtjobPosition) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btncall = btncall;
    this.btnmessage = btnmessage;
    this.cardViewClick = cardViewClick;
    this.companyLogo = companyLogo;
    this.layoutcity = layoutcity;
    this.layoutintDate = layoutintDate;
    this.layoutintType = layoutintType;
    this.layoutstatus = layoutstatus;
    this.tvintCity = tvintCity;
    this.tvintDate = tvintDate;
    this.tvintType = tvintType;
    this.tvjobstatus = tvjobstatus;
    this.txtDate = txtDate;
    this.txtcityName = txtcityName;
    this.txtcompanyName = txtcompanyName;
    this.txtjobPosition = txtjobPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static ItemApplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without letting the inflater attach, because inflating with attach
   * true would return parent instead of the new root, and bind needs the root. Attaching is then
   * done by hand with addView, which requires a non-null parent.
   */
  @NonNull
  public static ItemApplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_applist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids from btnLocation through txtjob_position in that order and stops at the first
   * one with no view. If company_logo were absent, for instance, the four lookups before it
   * succeed and the error names company_logo.
   */
  @NonNull
  public static ItemApplistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnLocation;
      MaterialButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btncall;
      MaterialButton btncall = ViewBindings.findChildViewById(rootView, id);
      if (btncall == null) {
        break missingId;
      }

      id = R.id.btnmessage;
      MaterialButton btnmessage = ViewBindings.findChildViewById(rootView, id);
      if (btnmessage == null) {
        break missingId;
      }

      id = R.id.cardViewClick;
      // Like every lookup here, the result is typed by its variable, so a view with this id but of
      // another class throws ClassCastException instead of the missing-view error.
      CardView cardViewClick = ViewBindings.findChildViewById(rootView, id);
      if (cardViewClick == null) {
        break missingId;
      }

      id = R.id.company_logo;
      CircleImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.layoutcity;
      LinearLayout layoutcity = ViewBindings.findChildViewById(rootView, id);
      if (layoutcity == null) {
        break missingId;
      }

      id = R.id.layoutintDate;
      LinearLayout layoutintDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutintDate == null) {
        break missingId;
      }

      id = R.id.layoutintType;
      LinearLayout layoutintType = ViewBindings.findChildViewById(rootView, id);
      if (layoutintType == null) {
        break missingId;
      }

      id = R.id.layoutstatus;
      LinearLayout layoutstatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutstatus == null) {
        break missingId;
      }

      id = R.id.tvintCity;
      TextView tvintCity = ViewBindings.findChildViewById(rootView, id);
      if (tvintCity == null) {
        break missingId;
      }

      id = R.id.tvintDate;
      TextView tvintDate = ViewBindings.findChildViewById(rootView, id);
      if (tvintDate == null) {
        break missingId;
      }

      id = R.id.tvintType;
      TextView tvintType = ViewBindings.findChildViewById(rootView, id);
      if (tvintType == null) {
        break missingId;
      }

      id = R.id.tvjobstatus;
      TextView tvjobstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvjobstatus == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtcity_name;
      TextView txtcityName = ViewBindings.findChildViewById(rootView, id);
      if (txtcityName == null) {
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

      // Runs only once all seventeen children are found. The root is cast to LinearLayout here, so
      // any other root type fails at this point.
      return new ItemApplistBinding((LinearLayout) rootView, btnLocation, btncall, btnmessage,
          cardViewClick, companyLogo, layoutcity, layoutintDate, layoutintType, layoutstatus,
          tvintCity, tvintDate, tvintType, tvjobstatus, txtDate, txtcityName, txtcompanyName,
          txtjobPosition);
    }
    // getResourceName gives a readable name of the form package:id/entry, for example
    // package:id/company_logo, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
