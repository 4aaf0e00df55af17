/*
 * Holds typed references to the views of the activity_view_details layout, so callers can reach
 * them without their own lookups. Both inflate methods build the view tree and pass its root to
 * bind. Callers can also call bind directly on a root they already inflated. bind finds each
 * required view by ID under that root and hands them all to the private constructor, which stores
 * them as final public fields. The root is returned by getRoot. If any listed view is absent, bind
 * stops at the first one and throws instead of returning a partly filled object.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

/**
 * Instances come only from bind, because the constructor is private. Each field refers to the very
 * View object in the inflated tree, so changes made through a field show on screen.
 */
public final class ActivityViewDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out by getRoot. bind passes this same object
   * again as main.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout LayoutActivePlan;

  @NonNull
  public final CardView applybuttonLayout;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnWhatsapp;

  @NonNull
  public final MaterialButton btncall;

  @NonNull
  public final MaterialButton btnshare;

  @NonNull
  public final TextView cityAddress;

  @NonNull
  public final CircleImageView companyImage;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView experience;

  @NonNull
  public final TextView fieldJob;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final TextView jobNameTitle;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final TextView kycVerified;

  @NonNull
  public final LinearLayout layout;

  /**
   * This is the root itself, not a child. bind gets it by casting rather than by ID lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final ImageView profileimage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView salary;

  @NonNull
  public final ImageView shineOverlay;

  @NonNull
  public final TextView tvMember;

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
  public final TextView txtjobDescription;

  @NonNull
  public final TextView txtqualification;

  @NonNull
  public final TextView txtskillreq;

  @NonNull
  public final TextView txtworkEquipment;

  @NonNull
  public final MaterialButton viewMapButton;

  @NonNull
  public final TextView workModel;

  @NonNull
  public final TextView workShift;

  /**
   * Only stores references. Every null check has already happened in bind, which is why each
   * parameter is marked non-null.
   */
  private ActivityViewDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout LayoutActivePlan, @NonNull CardView applybuttonLayout,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnWhatsapp,
      @NonNull MaterialButton btncall, @NonNull MaterialButton btnshare,
      @NonNull TextView cityAddress, @NonNull CircleImageView companyImage,
      @NonNull TextView companyName, @NonNull TextView experience, @NonNull TextView fieldJob,
      @NonNull ImageView imgBack, @NonNull FrameLayout imgContainer,
      @NonNull TextView jobNameTitle, @NonNull TextView jobType, @NonNull TextView kycVerified,
      @NonNull LinearLayout layout, @NonNull CoordinatorLayout main, @NonNull ImageView profileimage,
      @NonNull ProgressBar progressBar, @NonNull TextView salary, @NonNull ImageView shineOverlay,
      @NonNull TextView tvMember, @NonNull TextView txtAlreadyApplied, @NonNull TextView txtGender,
      @NonNull TextView txtHrperson, @NonNull TextView txtViewTitle,
      @NonNull TextView txtinterviewAddress, @NonNull TextView txtjobDescription,
      @NonNull TextView txtqualification, @NonNull TextView txtskillreq,
      @NonNull TextView txtworkEquipment, @NonNull MaterialButton viewMapButton,
      @NonNull TextView workModel, @NonNull TextView workShift) {
    this.rootView = rootView;
    this.LayoutActivePlan = LayoutActivePlan;
    this.applybuttonLayout = applybuttonLayout;
    this.btnApply = btnApply;
    this.btnWhatsapp = btnWhatsapp;
    this.btncall = btncall;
    this.btnshare = btnshare;
    this.cityAddress = cityAddress;
    this.companyImage = companyImage;
    this.companyName = companyName;
    this.experience = experience;
    this.fieldJob = fieldJob;
    this.imgBack = imgBack;
    this.imgContainer = imgContainer;
    this.jobNameTitle = jobNameTitle;
    this.jobType = jobType;
    this.kycVerified = kycVerified;
    this.layout = layout;
    this.main = main;
    this.profileimage = profileimage;
    this.progressBar = progressBar;
    this.salary = salary;
    this.shineOverlay = shineOverlay;
    this.tvMember = tvMember;
    this.txtAlreadyApplied = txtAlreadyApplied;
    this.txtGender = txtGender;
    this.txtHrperson = txtHrperson;
    this.txtViewTitle = txtViewTitle;
    this.txtinterviewAddress = txtinterviewAddress;
    this.txtjobDescription = txtjobDescription;
    this.txtqualification = txtqualification;
    this.txtskillreq = txtskillreq;
    this.txtworkEquipment = txtworkEquipment;
    this.viewMapButton = viewMapButton;
    this.workModel = workModel;
    this.workShift = workShift;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the typed root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied. Use the three-argument form when the target container is
   * known.
   */
  @NonNull
  public static ActivityViewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it yet. With true, inflate would return the parent instead of the layout root, and
    // bind would search the wrong tree, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_view_details, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches activity_view_details, including one inflated elsewhere.
   * The root must be a CoordinatorLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityViewDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: any null lookup breaks out to the throw after it. id still holds the failing
    // ID because each step assigns id before looking up. Example: with every view present except
    // btncall, the checks pass through btnWhatsapp, id becomes R.id.btncall, the lookup returns
    // null, and the message names that ID.
    missingId: {
      id = R.id.LayoutActivePlan;
      // findChildViewById searches inside the root's children, so a view at any depth below the
      // root is found but the root itself never matches. A view with the right ID but a different
      // class fails at this assignment with ClassCastException, before the null check.
      RelativeLayout LayoutActivePlan = ViewBindings.findChildViewById(rootView, id);
      if (LayoutActivePlan == null) {
        break missingId;
      }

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

      id = R.id.btnWhatsapp;
      MaterialButton btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.btncall;
      MaterialButton btncall = ViewBindings.findChildViewById(rootView, id);
      if (btncall == null) {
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

      id = R.id.company_image;
      CircleImageView companyImage = ViewBindings.findChildViewById(rootView, id);
      if (companyImage == null) {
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

      id = R.id.fieldJob;
      TextView fieldJob = ViewBindings.findChildViewById(rootView, id);
      if (fieldJob == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_container;
      FrameLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.jobNameTitle;
      TextView jobNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobNameTitle == null) {
        break missingId;
      }

      id = R.id.job_type;
      TextView jobType = ViewBindings.findChildViewById(rootView, id);
      if (jobType == null) {
        break missingId;
      }

      id = R.id.kycVerified;
      TextView kycVerified = ViewBindings.findChildViewById(rootView, id);
      if (kycVerified == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // No lookup and no null check here, because the main view is the root itself. This cast
      // fails only if the root is not a CoordinatorLayout.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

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

      id = R.id.txtjob_description;
      TextView txtjobDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtjobDescription == null) {
        break missingId;
      }

      id = R.id.txtqualification;
      TextView txtqualification = ViewBindings.findChildViewById(rootView, id);
      if (txtqualification == null) {
        break missingId;
      }

      id = R.id.txtskillreq;
      TextView txtskillreq = ViewBindings.findChildViewById(rootView, id);
      if (txtskillreq == null) {
        break missingId;
      }

      id = R.id.txtwork_equipment;
      TextView txtworkEquipment = ViewBindings.findChildViewById(rootView, id);
      if (txtworkEquipment == null) {
        break missingId;
      }

      id = R.id.viewMapButton;
      MaterialButton viewMapButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMapButton == null) {
        break missingId;
      }

      id = R.id.work_model;
      TextView workModel = ViewBindings.findChildViewById(rootView, id);
      if (workModel == null) {
        break missingId;
      }

      id = R.id.work_shift;
      TextView workShift = ViewBindings.findChildViewById(rootView, id);
      if (workShift == null) {
        break missingId;
      }

      // Reached only when all 34 ID lookups returned a view. Arguments must follow the
      // constructor's parameter order exactly: many neighbours are TextViews, so a swapped pair
      // would still compile and wire the wrong view to a field.
      return new ActivityViewDetailsBinding((CoordinatorLayout) rootView, LayoutActivePlan,
          applybuttonLayout, btnApply, btnWhatsapp, btncall, btnshare, cityAddress, companyImage,
          companyName, experience, fieldJob, imgBack, imgContainer, jobNameTitle, jobType,
          kycVerified, layout, main, profileimage, progressBar, salary, shineOverlay, tvMember,
          txtAlreadyApplied, txtGender, txtHrperson, txtViewTitle, txtinterviewAddress,
          txtjobDescription, txtqualification, txtskillreq, txtworkEquipment, viewMapButton,
          workModel, workShift);
    }
    // Turns the numeric ID into its package:id/name resource name so the message identifies the
    // view. getResourceName throws Resources.NotFoundException instead if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is always a thrown exception; bind never returns null or a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
