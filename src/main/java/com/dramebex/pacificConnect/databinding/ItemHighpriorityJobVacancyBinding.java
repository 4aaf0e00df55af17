/*
 * Gives typed access to the item_highpriority_job_vacancy layout: a LinearLayout root holding a
 * CardView, nested LinearLayout and RelativeLayout containers, and eight TextViews for job
 * details. Both inflate overloads end in bind. bind searches for all twelve children in a fixed
 * order and builds the object only when every one is found. Otherwise it throws a
 * NullPointerException naming the first id that is missing. Callers then fill the text views and
 * attach listeners through the public fields without further lookups.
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

public final class ItemHighpriorityJobVacancyBinding implements ViewBinding {
  /**
   * Outer container of the row; getRoot returns it, and the CardView below is a child, not the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a descendant of the root, unlike a layout whose root itself is the card.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout layout1;

  /**
   * Typed as RelativeLayout, so the layout must declare layout2 as that class or the typed lookup
   * fails.
   */
  @NonNull
  public final RelativeLayout layout2;

  /**
   * A separate LinearLayout id from layout1, so callers can attach a click listener to this
   * container alone.
   */
  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtJobtype;

  @NonNull
  public final TextView txtView;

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
   * The constructor takes all twelve children plus the root; it is private, so bind is the only
   * way an instance is created.
   */
  private ItemHighpriorityJobVacancyBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview, @NonNull LinearLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull LinearLayout layoutClick, @NonNull TextView txtCity, @NonNull TextView txtJobtype,
      @NonNull TextView txtView, @NonNull TextView txtWorkmodel, @NonNull TextView txtcompanyName,
      @NonNull TextView txtjobPosition, @NonNull TextView txtsalary,
      @NonNull TextView txtworkshift) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutClick = layoutClick;
    this.txtCity = txtCity;
    this.txtJobtype = txtJobtype;
    this.txtView = txtView;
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

  @NonNull
  public static ItemHighpriorityJobVacancyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the row is inflated standalone with its root layout params
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighpriorityJobVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned View as the row root. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_highpriority_job_vacancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighpriorityJobVacancyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve lookups run in declaration order, and id always holds the id being checked. For
    // example, if txtsalary is the only missing view, ten lookups succeed, the eleventh returns
    // null, and the thrown message names R.id.txtsalary.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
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

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      id = R.id.txtWorkmodel;
      TextView txtWorkmodel = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkmodel == null) {
        break missingId;
      }

      // The ids txtcompany_name and txtjob_position are mapped to the fields txtcompanyName and
      // txtjobPosition; renaming an id in the layout changes both the constant and the field.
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

      // Reached only when all twelve children are non-null; the remaining risk is the root cast,
      // which throws ClassCastException if the root is not a LinearLayout.
      return new ItemHighpriorityJobVacancyBinding((LinearLayout) rootView, cardview, layout1,
          layout2, layoutClick, txtCity, txtJobtype, txtView, txtWorkmodel, txtcompanyName,
          txtjobPosition, txtsalary, txtworkshift);
    }
    // Only a break reaches this point, so id is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
