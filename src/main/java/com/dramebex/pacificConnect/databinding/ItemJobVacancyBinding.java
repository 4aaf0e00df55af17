/*
 * Binds a job vacancy card layout, holding fifteen typed children: a card, a round logo, several
 * containers including a clickable one, and text views for job details. Both inflate overloads
 * lead to bind. bind resolves each id in order and stops at the first one missing, throwing with
 * that id's resource name. Only a full set of views reaches the private constructor, so every
 * public field is non-null. The root must be a LinearLayout.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemJobVacancyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout LayoutActivePlan;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CircleImageView imgCompanyLogo;

  /**
   * Taken from the id img_container; likewise, tvMember, txtcompanyName and txtjobPosition come
   * from underscore ids.
   */
  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final LinearLayout layoutClick;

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

  /**
   * Private, so construction happens only in bind, after it has null-checked all fifteen views.
   */
  private ItemJobVacancyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout LayoutActivePlan, @NonNull CardView cardview,
      @NonNull CircleImageView imgCompanyLogo, @NonNull FrameLayout imgContainer,
      @NonNull LinearLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull LinearLayout layoutClick, @NonNull TextView tvMember, @NonNull TextView txtCity,
      @NonNull TextView txtJobtype, @NonNull TextView txtWorkmodel,
      @NonNull TextView txtcompanyName, @NonNull TextView txtjobPosition,
      @NonNull TextView txtsalary, @NonNull TextView txtworkshift) {
    this.rootView = rootView;
    this.LayoutActivePlan = LayoutActivePlan;
    this.cardview = cardview;
    this.imgCompanyLogo = imgCompanyLogo;
    this.imgContainer = imgContainer;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutClick = layoutClick;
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
    // Returns the LinearLayout root that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ItemJobVacancyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still determines the root's
    // layout params. attachToParent true needs a non-null parent, since addView is called on it
    // next.
    View root = inflater.inflate(R.layout.item_job_vacancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobVacancyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is set ahead of each lookup, so a break leaves it pointing at the missing view. The
      // order of these blocks decides which id is reported when more than one is absent.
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

      // Uses the underscore id img_container for the imgContainer field; a renamed layout id must
      // be changed here too.
      id = R.id.img_container;
      FrameLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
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

      // layoutClick is required like every other child; a layout lacking it makes bind throw
      // rather than return a partial binding.
      id = R.id.layoutClick;
      LinearLayout layoutClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutClick == null) {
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

      // Maps txtcompany_name to txtcompanyName, dropping the underscore and capitalising the next
      // letter.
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

      // Runs only once all fifteen lookups returned views; the arguments follow the constructor's
      // parameter order one for one.
      return new ItemJobVacancyBinding((LinearLayout) rootView, LayoutActivePlan, cardview,
          imgCompanyLogo, imgContainer, layout1, layout2, layoutClick, tvMember, txtCity,
          txtJobtype, txtWorkmodel, txtcompanyName, txtjobPosition, txtsalary, txtworkshift);
    }
    // getResourceName gives a package:type/entry name; for example, a missing cardview yields a
    // message ending in id/cardview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
