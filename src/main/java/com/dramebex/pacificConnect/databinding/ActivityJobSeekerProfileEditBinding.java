/*
 * Holds typed references to the job seeker profile edit screen under a FrameLayout root. That
 * covers six text inputs, eleven linear layouts, five text views, one material button, one image
 * view, one progress bar, and the root exposed again as main. The inflate overloads create the
 * layout and pass it to bind. bind resolves twenty-five child ids in a fixed order and builds the
 * binding only when all of them exist; the first missing one ends in a NullPointerException that
 * names it. Field names mostly follow their ids but not always, as with exp_Type, which becomes
 * expType.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dramebex.pacificConnect.R;

public final class ActivityJobSeekerProfileEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind assigns the same view to main.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Capitalized like its id R.id.Address; renaming either the id or the field needs the lookup in
   * bind to change with it.
   */
  @NonNull
  public final LinearLayout Address;

  /**
   * A MaterialButton here, while the job details binding maps the same id btn_login to a
   * LinearLayout; the field type follows each layout, not the id.
   */
  @NonNull
  public final MaterialButton btnLogin;

  /**
   * A container; the city text itself sits in the separate cityText field, and each has its own
   * required lookup.
   */
  @NonNull
  public final LinearLayout city;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final LinearLayout dob;

  /**
   * The typed values live in the edt* EditText fields; rows with similar names, such as gender
   * beside edtgender, are LinearLayouts and hold no text input.
   */
  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtdob;

  @NonNull
  public final EditText edtemail;

  @NonNull
  public final EditText edtgender;

  @NonNull
  public final EditText edtmobile;

  @NonNull
  public final LinearLayout emaill;

  @NonNull
  public final LinearLayout exp;

  @NonNull
  public final LinearLayout expType;

  @NonNull
  public final LinearLayout gender;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout jobPosition;

  @NonNull
  public final LinearLayout locality;

  /**
   * Same object as rootView, because bind casts the root rather than looking it up.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout mobilr;

  @NonNull
  public final LinearLayout organizationName;

  /**
   * Required like every other field, so a layout without this ProgressBar cannot be bound at all.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtExp;

  @NonNull
  public final TextView txtExpType;

  @NonNull
  public final TextView txtJobPosition;

  @NonNull
  public final TextView txtLocality;

  /**
   * Private; only bind calls it, after all twenty-five lookups returned non-null views.
   */
  private ActivityJobSeekerProfileEditBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout Address, @NonNull MaterialButton btnLogin, @NonNull LinearLayout city,
      @NonNull TextView cityText, @NonNull LinearLayout dob, @NonNull EditText edtAddress,
      @NonNull EditText edtName, @NonNull EditText edtdob, @NonNull EditText edtemail,
      @NonNull EditText edtgender, @NonNull EditText edtmobile, @NonNull LinearLayout emaill,
      @NonNull LinearLayout exp, @NonNull LinearLayout expType, @NonNull LinearLayout gender,
      @NonNull ImageView imgBack, @NonNull LinearLayout jobPosition,
      @NonNull LinearLayout locality, @NonNull FrameLayout main, @NonNull LinearLayout mobilr,
      @NonNull LinearLayout organizationName, @NonNull ProgressBar progressBar,
      @NonNull TextView txtExp, @NonNull TextView txtExpType, @NonNull TextView txtJobPosition,
      @NonNull TextView txtLocality) {
    this.rootView = rootView;
    this.Address = Address;
    this.btnLogin = btnLogin;
    this.city = city;
    this.cityText = cityText;
    this.dob = dob;
    this.edtAddress = edtAddress;
    this.edtName = edtName;
    this.edtdob = edtdob;
    this.edtemail = edtemail;
    this.edtgender = edtgender;
    this.edtmobile = edtmobile;
    this.emaill = emaill;
    this.exp = exp;
    this.expType = expType;
    this.gender = gender;
    this.imgBack = imgBack;
    this.jobPosition = jobPosition;
    this.locality = locality;
    this.main = main;
    this.mobilr = mobilr;
    this.organizationName = organizationName;
    this.progressBar = progressBar;
    this.txtExp = txtExp;
    this.txtExpType = txtExpType;
    this.txtJobPosition = txtJobPosition;
    this.txtLocality = txtLocality;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobSeekerProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobSeekerProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true it must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_job_seeker_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobSeekerProfileEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The order is fixed by field name, not by id name; if both exp_Type and txtLocality are
    // absent, the error names exp_Type because it is checked first.
    missingId: {
      id = R.id.Address;
      LinearLayout Address = ViewBindings.findChildViewById(rootView, id);
      if (Address == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.city;
      LinearLayout city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityText;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.dob;
      LinearLayout dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtdob;
      EditText edtdob = ViewBindings.findChildViewById(rootView, id);
      if (edtdob == null) {
        break missingId;
      }

      id = R.id.edtemail;
      EditText edtemail = ViewBindings.findChildViewById(rootView, id);
      if (edtemail == null) {
        break missingId;
      }

      id = R.id.edtgender;
      EditText edtgender = ViewBindings.findChildViewById(rootView, id);
      if (edtgender == null) {
        break missingId;
      }

      id = R.id.edtmobile;
      EditText edtmobile = ViewBindings.findChildViewById(rootView, id);
      if (edtmobile == null) {
        break missingId;
      }

      id = R.id.emaill;
      LinearLayout emaill = ViewBindings.findChildViewById(rootView, id);
      if (emaill == null) {
        break missingId;
      }

      id = R.id.exp;
      LinearLayout exp = ViewBindings.findChildViewById(rootView, id);
      if (exp == null) {
        break missingId;
      }

      // The id is exp_Type while the field is expType, so a search by field name will not find
      // this id in the layout.
      id = R.id.exp_Type;
      LinearLayout expType = ViewBindings.findChildViewById(rootView, id);
      if (expType == null) {
        break missingId;
      }

      id = R.id.gender;
      LinearLayout gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.job_position;
      LinearLayout jobPosition = ViewBindings.findChildViewById(rootView, id);
      if (jobPosition == null) {
        break missingId;
      }

      id = R.id.locality;
      LinearLayout locality = ViewBindings.findChildViewById(rootView, id);
      if (locality == null) {
        break missingId;
      }

      // The cast does not touch id, so a failure at mobilr or later still reports its own id; a
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.mobilr;
      LinearLayout mobilr = ViewBindings.findChildViewById(rootView, id);
      if (mobilr == null) {
        break missingId;
      }

      id = R.id.organization_name;
      LinearLayout organizationName = ViewBindings.findChildViewById(rootView, id);
      if (organizationName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtExp;
      TextView txtExp = ViewBindings.findChildViewById(rootView, id);
      if (txtExp == null) {
        break missingId;
      }

      id = R.id.txtExpType;
      TextView txtExpType = ViewBindings.findChildViewById(rootView, id);
      if (txtExpType == null) {
        break missingId;
      }

      id = R.id.txtJobPosition;
      TextView txtJobPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtJobPosition == null) {
        break missingId;
      }

      id = R.id.txtLocality;
      TextView txtLocality = ViewBindings.findChildViewById(rootView, id);
      if (txtLocality == null) {
        break missingId;
      }

      // The root is cast again for rootView, making rootView and main the same FrameLayout
      // instance.
      return new ActivityJobSeekerProfileEditBinding((FrameLayout) rootView, Address, btnLogin, city,
          cityText, dob, edtAddress, edtName, edtdob, edtemail, edtgender, edtmobile, emaill, exp,
          expType, gender, imgBack, jobPosition, locality, main, mobilr, organizationName,
          progressBar, txtExp, txtExpType, txtJobPosition, txtLocality);
    }
    // id is the one from the lookup that returned null; getResourceName expands it to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
