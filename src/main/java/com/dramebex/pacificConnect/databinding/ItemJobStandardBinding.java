/*
 * Binds a compact job card layout with a clickable card, one relative container and five text
 * views for city, seen status, company, position and salary. inflate always routes through bind.
 * bind fetches each child by id, throws naming the first missing id, and otherwise builds the
 * instance, so all public fields are non-null. The root must be a LinearLayout.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ItemJobStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewClick;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtSeen;

  @NonNull
  public final TextView txtcompanyName;

  @NonNull
  public final TextView txtjobPosition;

  @NonNull
  public final TextView txtsalary;

  /**
   * Private, so bind is the only way to construct; it passes seven views it has already checked
   * for null.
   */
  private ItemJobStandardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewClick,
      @NonNull RelativeLayout layout2, @NonNull TextView txtCity, @NonNull TextView txtSeen,
      @NonNull TextView txtcompanyName, @NonNull TextView txtjobPosition,
      @NonNull TextView txtsalary) {
    this.rootView = rootView;
    this.cardViewClick = cardViewClick;
    this.layout2 = layout2;
    this.txtCity = txtCity;
    this.txtSeen = txtSeen;
    this.txtcompanyName = txtcompanyName;
    this.txtjobPosition = txtjobPosition;
    this.txtsalary = txtsalary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the LinearLayout root that holds all seven bound children.
    return rootView;
  }

  @NonNull
  public static ItemJobStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is built without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a non-null parent only supplies layout params here.
    // The manual addView that follows requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_job_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobStandardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Storing the id before each lookup lets the code after the block know which view was
      // missing. Lookups run in declaration order, so the first absent view wins: missing txtCity
      // and txtsalary reports txtCity.
      id = R.id.cardViewClick;
      CardView cardViewClick = ViewBindings.findChildViewById(rootView, id);
      if (cardViewClick == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtSeen;
      TextView txtSeen = ViewBindings.findChildViewById(rootView, id);
      if (txtSeen == null) {
        break missingId;
      }

      // The layout id keeps its underscore (txtcompany_name) while the field drops it; both must
      // stay in step if the id changes.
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

      // Reached only when every lookup succeeded; a root of any other type fails the cast with
      // ClassCastException.
      return new ItemJobStandardBinding((LinearLayout) rootView, cardViewClick, layout2, txtCity,
          txtSeen, txtcompanyName, txtjobPosition, txtsalary);
    }
    // Converts the id to its package:type/entry name, so the message reads like one ending in
    // id/txtsalary rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
