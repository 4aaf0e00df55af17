/*
 * Binds the views of the activity_standard_job_detail_view layout to typed, final fields. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks up twenty-one views
 * one by one in a fixed order and throws NullPointerException naming the first ID it does not
 * find, so a layout that only partly matches never yields an instance. The root CoordinatorLayout
 * is cast rather than looked up, and it serves both getRoot and the public main field. The private
 * constructor only stores what bind found.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dramebex.pacificConnect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityStandardJobDetailViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView applybuttonLayout;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btncall;

  @NonNull
  public final MaterialButton btnmessage;

  @NonNull
  public final MaterialButton btnshare;

  @NonNull
  public final TextView cityAddress;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView experience;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView jobNameTitle;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView profileimage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView txtAlreadyApplied;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtHrperson;

  @NonNull
  public final TextView txtViewTitle;

  @NonNull
  public final TextView txtinterviewAddress;

  @NonNull
  public final TextView txtqualification;

  /**
   * Takes each view bind already found, in field order, and only assigns it. It does no checks of
   * its own and relies on bind having rejected nulls.
   */
  private ActivityStandardJobDetailViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView applybuttonLayout, @NonNull MaterialButton btnApply,
      @NonNull MaterialButton btncall, @NonNull MaterialButton btnmessage,
      @NonNull MaterialButton btnshare, @NonNull TextView cityAddress,
      @NonNull TextView companyName, @NonNull TextView experience, @NonNull ImageView imgBack,
      @NonNull TextView jobNameTitle, @NonNull LinearLayout layout, @NonNull CoordinatorLayout main,
      @NonNull CircleImageView profileImage, @NonNull ImageView profileimage,
      @NonNull ProgressBar progressBar, @NonNull TextView salary,
      @NonNull TextView txtAlreadyApplied, @NonNull TextView txtGender,
      @NonNull TextView txtHrperson, @NonNull TextView txtViewTitle,
      @NonNull TextView txtinterviewAddress, @NonNull TextView txtqualification) {
    this.rootView = rootView;
    this.applybuttonLayout = applybuttonLayout;
    this.btnApply = btnApply;
    this.btncall = btncall;
    this.btnmessage = btnmessage;
    this.btnshare = btnshare;
    this.cityAddress = cityAddress;
    this.companyName = companyName;
    this.experience = experience;
    this.imgBack = imgBack;
    this.jobNameTitle = jobNameTitle;
    this.layout = layout;
    this.main = main;
    this.profileImage = profileImage;
    this.profileimage = profileimage;
    this.progressBar = progressBar;
    this.salary = salary;
    this.txtAlreadyApplied = txtAlreadyApplied;
    this.txtGender = txtGender;
    this.txtHrperson = txtHrperson;
    this.txtViewTitle = txtViewTitle;
    this.txtinterviewAddress = txtinterviewAddress;
    this.txtqualification = txtqualification;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardJobDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardJobDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the inflated CoordinatorLayout itself. With true it
    // would return parent, and bind would be handed the wrong root.
    View root = inflater.inflate(R.layout.activity_standard_job_detail_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardJobDetailViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its ID.
    int id;
    // Views are checked in field order and the first absent one ends the search. id then names it,
    // for example "com.dramebex.pacificConnect:id/txtHrperson". Views after it are never looked up.
    missingId: {
      id = R.id.applybuttonLayout;
      CardView applybuttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (applybuttonLayout == null) {
        break missingId;
      }

      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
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

      id = R.id.btnshare;
      MaterialButton btnshare = ViewBindings.findChildViewById(rootView, id);
      if (btnshare == null) {
        break missingId;
      }

      id = R.id.city_address;
      TextView cityAddress = ViewBindings.findChildViewById(rootView, id);
      if (cityAddress == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.experience;
      TextView experience = ViewBindings.findChildViewById(rootView, id);
      if (experience == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.jobNameTitle;
      TextView jobNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobNameTitle == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // main needs no lookup because the root is cast instead, which throws ClassCastException if
      // the root is not a CoordinatorLayout. The cast comes after the first eleven lookups, so a
      // missing view among those is reported first.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.profile_image;
      // findChildViewById is generic, so the type comes from this local. A view of another class
      // under this ID would fail with ClassCastException at this assignment, not with the
      // missing-view message.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileimage;
      ImageView profileimage = ViewBindings.findChildViewById(rootView, id);
      if (profileimage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.txtAlreadyApplied;
      TextView txtAlreadyApplied = ViewBindings.findChildViewById(rootView, id);
      if (txtAlreadyApplied == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtHrperson;
      TextView txtHrperson = ViewBindings.findChildViewById(rootView, id);
      if (txtHrperson == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      id = R.id.txtinterview_address;
      TextView txtinterviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtinterviewAddress == null) {
        break missingId;
      }

      id = R.id.txtqualification;
      TextView txtqualification = ViewBindings.findChildViewById(rootView, id);
      if (txtqualification == null) {
        break missingId;
      }

      // All twenty-one looked-up views are non-null here. The root goes in twice, as rootView and
      // as main.
      return new ActivityStandardJobDetailViewBinding((CoordinatorLayout) rootView,
          applybuttonLayout, btnApply, btncall, btnmessage, btnshare, cityAddress, companyName,
          experience, imgBack, jobNameTitle, layout, main, profileImage, profileimage, progressBar,
          salary, txtAlreadyApplied, txtGender, txtHrperson, txtViewTitle, txtinterviewAddress,
          txtqualification);
    }
    // Only a break reaches this line, and the resources of the root view supply the name for the
    // failed id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the name of the missing view, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
