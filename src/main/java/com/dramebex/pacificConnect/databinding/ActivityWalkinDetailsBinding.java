/*
 * Gives typed access to the views of the activity_walkin_details layout, including a nested
 * binding for the view with ID include. The inflate methods build the tree and pass its root to
 * bind. bind looks up each required view under that root and wraps the included view with
 * Toolbar2Binding.bind. It then passes everything to the private constructor, which sets each
 * final field once, and getRoot returns the ConstraintLayout root. A missing view makes bind throw
 * with that view's resource name rather than return a partial binding.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivityWalkinDetailsBinding implements ViewBinding {
  /**
   * Root of the tree, cast from the view passed to bind. Unlike the other fields, it needs no ID
   * lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final ImageView imgCall;

  /**
   * Not a view but a nested binding, built from the view found under R.id.include. The views
   * inside that subtree are reached through this object.
   */
  @NonNull
  public final Toolbar2Binding include;

  @NonNull
  public final TextView titleAdd;

  @NonNull
  public final TextView titleConatat;

  @NonNull
  public final TextView titleDescription;

  @NonNull
  public final TextView titleExe;

  @NonNull
  public final TextView titleQual;

  @NonNull
  public final TextView titleSalary;

  @NonNull
  public final TextView titleSkill;

  @NonNull
  public final TextView titleTime;

  @NonNull
  public final TextView txtContactnumber;

  @NonNull
  public final TextView txtContactperson;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtExp;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtOrg;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final TextView txtQua;

  @NonNull
  public final TextView txtSalary;

  @NonNull
  public final TextView txtSkills;

  @NonNull
  public final TextView txtTime;

  /**
   * Stores references only. bind has already rejected every null, and include arrives here as the
   * finished nested binding.
   */
  private ActivityWalkinDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expandableText, @NonNull ImageView imgCall,
      @NonNull Toolbar2Binding include, @NonNull TextView titleAdd, @NonNull TextView titleConatat,
      @NonNull TextView titleDescription, @NonNull TextView titleExe, @NonNull TextView titleQual,
      @NonNull TextView titleSalary, @NonNull TextView titleSkill, @NonNull TextView titleTime,
      @NonNull TextView txtContactnumber, @NonNull TextView txtContactperson,
      @NonNull TextView txtDate, @NonNull TextView txtEndDate, @NonNull TextView txtExp,
      @NonNull TextView txtLocation, @NonNull TextView txtOrg, @NonNull TextView txtPosition,
      @NonNull TextView txtQua, @NonNull TextView txtSalary, @NonNull TextView txtSkills,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.expandableText = expandableText;
    this.imgCall = imgCall;
    this.include = include;
    this.titleAdd = titleAdd;
    this.titleConatat = titleConatat;
    this.titleDescription = titleDescription;
    this.titleExe = titleExe;
    this.titleQual = titleQual;
    this.titleSalary = titleSalary;
    this.titleSkill = titleSkill;
    this.titleTime = titleTime;
    this.txtContactnumber = txtContactnumber;
    this.txtContactperson = txtContactperson;
    this.txtDate = txtDate;
    this.txtEndDate = txtEndDate;
    this.txtExp = txtExp;
    this.txtLocation = txtLocation;
    this.txtOrg = txtOrg;
    this.txtPosition = txtPosition;
    this.txtQua = txtQua;
    this.txtSalary = txtSalary;
    this.txtSkills = txtSkills;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to apply to, so they are not
   * applied.
   */
  @NonNull
  public static ActivityWalkinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false, so inflate returns the layout
    // root that bind needs. Attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_walkin_details, parent, false);
    // parent must be non-null whenever attachToParent is true, or this call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Otherwise the cast in the final constructor call throws
   * ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityWalkinDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so on break it holds the ID that failed. Lookups run in
    // field order and stop at the first missing view. Example: if txt_date is absent, everything
    // through txt_contactperson passes, and the message names txt_date.
    missingId: {
      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.imgCall;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because only its presence is checked here. Its contents are bound
      // by the nested binding on the next step.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception Toolbar2Binding.bind throws surfaces
      // ahead of the checks for titleAdd and later views.
      Toolbar2Binding binding_include = Toolbar2Binding.bind(include);

      id = R.id.titleAdd;
      TextView titleAdd = ViewBindings.findChildViewById(rootView, id);
      if (titleAdd == null) {
        break missingId;
      }

      id = R.id.titleConatat;
      TextView titleConatat = ViewBindings.findChildViewById(rootView, id);
      if (titleConatat == null) {
        break missingId;
      }

      id = R.id.titleDescription;
      TextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.titleExe;
      TextView titleExe = ViewBindings.findChildViewById(rootView, id);
      if (titleExe == null) {
        break missingId;
      }

      id = R.id.titleQual;
      TextView titleQual = ViewBindings.findChildViewById(rootView, id);
      if (titleQual == null) {
        break missingId;
      }

      id = R.id.titleSalary;
      TextView titleSalary = ViewBindings.findChildViewById(rootView, id);
      if (titleSalary == null) {
        break missingId;
      }

      id = R.id.titleSkill;
      TextView titleSkill = ViewBindings.findChildViewById(rootView, id);
      if (titleSkill == null) {
        break missingId;
      }

      id = R.id.titleTime;
      TextView titleTime = ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      id = R.id.txt_contactnumber;
      TextView txtContactnumber = ViewBindings.findChildViewById(rootView, id);
      if (txtContactnumber == null) {
        break missingId;
      }

      id = R.id.txt_contactperson;
      TextView txtContactperson = ViewBindings.findChildViewById(rootView, id);
      if (txtContactperson == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_endDate;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_exp;
      TextView txtExp = ViewBindings.findChildViewById(rootView, id);
      if (txtExp == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_org;
      TextView txtOrg = ViewBindings.findChildViewById(rootView, id);
      if (txtOrg == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.txt_qua;
      TextView txtQua = ViewBindings.findChildViewById(rootView, id);
      if (txtQua == null) {
        break missingId;
      }

      id = R.id.txt_salary;
      TextView txtSalary = ViewBindings.findChildViewById(rootView, id);
      if (txtSalary == null) {
        break missingId;
      }

      id = R.id.txt_skills;
      TextView txtSkills = ViewBindings.findChildViewById(rootView, id);
      if (txtSkills == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed. Arguments go in constructor order, and 21 of
      // them are TextViews, so a swapped pair would compile yet bind the wrong text.
      return new ActivityWalkinDetailsBinding((ConstraintLayout) rootView, expandableText, imgCall,
          binding_include, titleAdd, titleConatat, titleDescription, titleExe, titleQual,
          titleSalary, titleSkill, titleTime, txtContactnumber, txtContactperson, txtDate,
          txtEndDate, txtExp, txtLocation, txtOrg, txtPosition, txtQua, txtSalary, txtSkills,
          txtTime);
    }
    // Converts the failing ID to its package:id/name form for the message. If the ID is unknown to
    // the resources, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
