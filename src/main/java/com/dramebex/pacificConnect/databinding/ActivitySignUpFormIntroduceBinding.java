/*
 * Binds the activity_sign_up_form_introduce layout, a RelativeLayout-rooted form holding many
 * EditText inputs, text views, three card views with their texts, and several nested
 * LinearLayouts. inflate creates the tree from the layout and routes it to bind. bind looks up
 * each view in field order, stops at the first missing ID with a NullPointerException, and
 * otherwise passes all results, plus the root cast as main, to the private constructor. Because
 * the fields are final and set only there, a binding never exists with some views unresolved, and
 * callers read the views straight from the public fields.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivitySignUpFormIntroduceBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as main, so either reference reaches
   * the top-level RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addressJobText;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final EditText candidateName;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView cityTextJob;

  @NonNull
  public final EditText contactPerson;

  @NonNull
  public final EditText designation;

  /**
   * The card and the text inside it are resolved as separate fields, so callers can style the card
   * and change its text without walking the card's children; the male and other pairs follow the
   * same pattern.
   */
  @NonNull
  public final CardView femaleCardView;

  @NonNull
  public final TextView femaleTextView;

  @NonNull
  public final LinearLayout jobLayoutFull;

  @NonNull
  public final LinearLayout jobSeeker;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final LinearLayout localityLayout;

  @NonNull
  public final TextView localityText;

  @NonNull
  public final TextView localityTextJob;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CardView maleCardView;

  @NonNull
  public final TextView maleTextView;

  @NonNull
  public final EditText organizationName;

  @NonNull
  public final CardView otherCardView;

  @NonNull
  public final TextView otherTextView;

  /**
   * password and passwordTextJob are two distinct EditTexts with different IDs, so reading one
   * never reflects input typed into the other.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordTextJob;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout recruiterLayout;

  @NonNull
  public final TextView recruiterText;

  /**
   * The field name follows the ID recuiter_full_layout as written, so renaming that ID in the
   * layout changes this field and every caller that uses it.
   */
  @NonNull
  public final LinearLayout recuiterFullLayout;

  @NonNull
  public final TextView txtDatepick;

  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final TextView welcomeText2;

  private ActivitySignUpFormIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addressJobText, @NonNull LinearLayout btnLogin,
      @NonNull EditText candidateName, @NonNull TextView city, @NonNull TextView cityTextJob,
      @NonNull EditText contactPerson, @NonNull EditText designation,
      @NonNull CardView femaleCardView, @NonNull TextView femaleTextView,
      @NonNull LinearLayout jobLayoutFull, @NonNull LinearLayout jobSeeker,
      @NonNull TextView jobText, @NonNull LinearLayout localityLayout,
      @NonNull TextView localityText, @NonNull TextView localityTextJob,
      @NonNull RelativeLayout main, @NonNull CardView maleCardView,
      @NonNull TextView maleTextView, @NonNull EditText organizationName,
      @NonNull CardView otherCardView, @NonNull TextView otherTextView,
      @NonNull EditText password, @NonNull EditText passwordTextJob,
      @NonNull LinearLayout phoneLayout, @NonNull LinearLayout recruiterLayout,
      @NonNull TextView recruiterText, @NonNull LinearLayout recuiterFullLayout,
      @NonNull TextView txtDatepick, @NonNull TextView welcomeText,
      @NonNull TextView welcomeText2) {
    this.rootView = rootView;
    this.addressJobText = addressJobText;
    this.btnLogin = btnLogin;
    this.candidateName = candidateName;
    this.city = city;
    this.cityTextJob = cityTextJob;
    this.contactPerson = contactPerson;
    this.designation = designation;
    this.femaleCardView = femaleCardView;
    this.femaleTextView = femaleTextView;
    this.jobLayoutFull = jobLayoutFull;
    this.jobSeeker = jobSeeker;
    this.jobText = jobText;
    this.localityLayout = localityLayout;
    this.localityText = localityText;
    this.localityTextJob = localityTextJob;
    this.main = main;
    this.maleCardView = maleCardView;
    this.maleTextView = maleTextView;
    this.organizationName = organizationName;
    this.otherCardView = otherCardView;
    this.otherTextView = otherTextView;
    this.password = password;
    this.passwordTextJob = passwordTextJob;
    this.phoneLayout = phoneLayout;
    this.recruiterLayout = recruiterLayout;
    this.recruiterText = recruiterText;
    this.recuiterFullLayout = recuiterFullLayout;
    this.txtDatepick = txtDatepick;
    this.welcomeText = welcomeText;
    this.welcomeText2 = welcomeText2;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySignUpFormIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attach passed as false, the parent only supplies layout params during inflation and the
   * root is attached by addView afterwards; attachToParent true therefore needs a non-null parent,
   * or addView throws.
   */
  public static ActivitySignUpFormIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up_form_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySignUpFormIntroduceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.address_job_text;
      EditText addressJobText = ViewBindings.findChildViewById(rootView, id);
      if (addressJobText == null) {
        break missingId;
      }

      id = R.id.btn_login;
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.candidate_name;
      EditText candidateName = ViewBindings.findChildViewById(rootView, id);
      if (candidateName == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityTextJob;
      TextView cityTextJob = ViewBindings.findChildViewById(rootView, id);
      if (cityTextJob == null) {
        break missingId;
      }

      id = R.id.contact_person;
      EditText contactPerson = ViewBindings.findChildViewById(rootView, id);
      if (contactPerson == null) {
        break missingId;
      }

      id = R.id.designation;
      EditText designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.female_cardView;
      // CardView here is the androidx class; a view with this ID of another type passes the null
      // check and then throws ClassCastException at this assignment.
      CardView femaleCardView = ViewBindings.findChildViewById(rootView, id);
      if (femaleCardView == null) {
        break missingId;
      }

      id = R.id.female_textView;
      TextView femaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (femaleTextView == null) {
        break missingId;
      }

      id = R.id.job_layout_full;
      LinearLayout jobLayoutFull = ViewBindings.findChildViewById(rootView, id);
      if (jobLayoutFull == null) {
        break missingId;
      }

      id = R.id.job_seeker;
      LinearLayout jobSeeker = ViewBindings.findChildViewById(rootView, id);
      if (jobSeeker == null) {
        break missingId;
      }

      id = R.id.job_text;
      TextView jobText = ViewBindings.findChildViewById(rootView, id);
      if (jobText == null) {
        break missingId;
      }

      id = R.id.locality_layout;
      LinearLayout localityLayout = ViewBindings.findChildViewById(rootView, id);
      if (localityLayout == null) {
        break missingId;
      }

      id = R.id.locality_text;
      TextView localityText = ViewBindings.findChildViewById(rootView, id);
      if (localityText == null) {
        break missingId;
      }

      id = R.id.localityTextJob;
      TextView localityTextJob = ViewBindings.findChildViewById(rootView, id);
      if (localityTextJob == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-ID error; id still holds localityTextJob,
      // but no break follows this step.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.male_cardView;
      CardView maleCardView = ViewBindings.findChildViewById(rootView, id);
      if (maleCardView == null) {
        break missingId;
      }

      id = R.id.male_textView;
      TextView maleTextView = ViewBindings.findChildViewById(rootView, id);
      if (maleTextView == null) {
        break missingId;
      }

      id = R.id.organization_name;
      EditText organizationName = ViewBindings.findChildViewById(rootView, id);
      if (organizationName == null) {
        break missingId;
      }

      id = R.id.other_cardView;
      CardView otherCardView = ViewBindings.findChildViewById(rootView, id);
      if (otherCardView == null) {
        break missingId;
      }

      id = R.id.other_textView;
      TextView otherTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherTextView == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_text_job;
      EditText passwordTextJob = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextJob == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.recruiter_layout;
      LinearLayout recruiterLayout = ViewBindings.findChildViewById(rootView, id);
      if (recruiterLayout == null) {
        break missingId;
      }

      id = R.id.recruiter_text;
      TextView recruiterText = ViewBindings.findChildViewById(rootView, id);
      if (recruiterText == null) {
        break missingId;
      }

      id = R.id.recuiter_full_layout;
      LinearLayout recuiterFullLayout = ViewBindings.findChildViewById(rootView, id);
      if (recuiterFullLayout == null) {
        break missingId;
      }

      id = R.id.txt_datepick;
      // Held as a TextView, not an EditText, so its content is set through TextView methods and it
      // offers no EditText editing calls.
      TextView txtDatepick = ViewBindings.findChildViewById(rootView, id);
      if (txtDatepick == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      id = R.id.welcome_text2;
      TextView welcomeText2 = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments must follow the constructor's
      // parameter order exactly, because many share a type (EditText, TextView, CardView,
      // LinearLayout) and a swap would bind the wrong view without any error.
      return new ActivitySignUpFormIntroduceBinding((RelativeLayout) rootView, addressJobText, btnLogin,
          candidateName, city, cityTextJob, contactPerson, designation, femaleCardView,
          femaleTextView, jobLayoutFull, jobSeeker, jobText, localityLayout, localityText,
          localityTextJob, main, maleCardView, maleTextView, organizationName, otherCardView,
          otherTextView, password, passwordTextJob, phoneLayout, recruiterLayout, recruiterText,
          recuiterFullLayout, txtDatepick, welcomeText, welcomeText2);
    }
    // Example: if every view exists except phone_layout, the chain breaks with id set to
    // R.id.phone_layout, and getResourceName turns it into a package:type/entry name, so the
    // message ends in id/phone_layout; only that first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
