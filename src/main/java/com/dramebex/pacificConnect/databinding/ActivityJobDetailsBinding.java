/*
 * Holds typed references to the job details screen under a RelativeLayout root: eleven text views,
 * two linear layouts, one image view, plus the root exposed again as main. Both inflate overloads
 * inflate the layout and hand the root to bind. bind resolves fourteen child ids in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names it. The
 * root is cast rather than looked up. That cast is the only step that can fail in another way,
 * with a ClassCastException.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivityJobDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public field main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed as a LinearLayout, not a button, so code using it works with a plain container view.
   */
  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView contactPerson;

  @NonNull
  public final TextView experience;

  @NonNull
  public final TextView fieldJob;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView jobDescriptionbtnback;

  @NonNull
  public final TextView jobName;

  /**
   * Set from the root itself in bind, so it is always the same view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView qualification;

  @NonNull
  public final TextView salaryRange;

  @NonNull
  public final TextView textViewApply;

  /**
   * Private; fields are filled only from bind's checked lookups, so none can be null.
   */
  private ActivityJobDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout btnLogin, @NonNull TextView city,
      @NonNull TextView companyName, @NonNull TextView contactPerson, @NonNull TextView experience,
      @NonNull TextView fieldJob, @NonNull TextView gender, @NonNull ImageView jobDescriptionbtnback,
      @NonNull TextView jobName, @NonNull RelativeLayout main, @NonNull TextView qualification,
      @NonNull TextView salaryRange, @NonNull TextView textViewApply) {
    this.rootView = rootView;
    this.address = address;
    this.bottomLayout = bottomLayout;
    this.btnLogin = btnLogin;
    this.city = city;
    this.companyName = companyName;
    this.contactPerson = contactPerson;
    this.experience = experience;
    this.fieldJob = fieldJob;
    this.gender = gender;
    this.jobDescriptionbtnback = jobDescriptionbtnback;
    this.jobName = jobName;
    this.main = main;
    this.qualification = qualification;
    this.salaryRange = salaryRange;
    this.textViewApply = textViewApply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is done by hand below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_job_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups follow field order; if both city and salary_range are absent, the message names city
    // because it is checked first.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_login;
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.contact_person;
      TextView contactPerson = ViewBindings.findChildViewById(rootView, id);
      if (contactPerson == null) {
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

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.jobDescriptionbtnback;
      ImageView jobDescriptionbtnback = ViewBindings.findChildViewById(rootView, id);
      if (jobDescriptionbtnback == null) {
        break missingId;
      }

      id = R.id.job_name;
      TextView jobName = ViewBindings.findChildViewById(rootView, id);
      if (jobName == null) {
        break missingId;
      }

      // Not a lookup, so it cannot fail and does not change id; a later failure, say at
      // qualification, still reports the right id.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.qualification;
      TextView qualification = ViewBindings.findChildViewById(rootView, id);
      if (qualification == null) {
        break missingId;
      }

      id = R.id.salary_range;
      TextView salaryRange = ViewBindings.findChildViewById(rootView, id);
      if (salaryRange == null) {
        break missingId;
      }

      id = R.id.textViewApply;
      TextView textViewApply = ViewBindings.findChildViewById(rootView, id);
      if (textViewApply == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and main end up as the same
      // RelativeLayout.
      return new ActivityJobDetailsBinding((RelativeLayout) rootView, address, bottomLayout,
          btnLogin, city, companyName, contactPerson, experience, fieldJob, gender,
          jobDescriptionbtnback, jobName, main, qualification, salaryRange, textViewApply);
    }
    // id holds the id of the failed lookup, and getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
