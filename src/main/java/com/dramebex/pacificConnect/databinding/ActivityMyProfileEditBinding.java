/*
 * Holds typed references to the views of the activity_my_profile_edit layout, so callers reach
 * each view through a field instead of looking it up by ID. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated tree to bind. Both paths end
 * in bind, which looks up every required child and hands them to the private constructor. Every
 * reference is final and set once, so a binding stays tied to the tree it was built from, and
 * inflating the layout again needs a new binding.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

/**
 * Implements ViewBinding so getRoot can be used wherever a ViewBinding's root view is expected,
 * such as an activity's content view.
 */
public final class ActivityMyProfileEditBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; bind casts it to LinearLayout, so a layout
   * whose root is another view type fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ContactPersonName;

  @NonNull
  public final ImageView MyProfileBackButton;

  @NonNull
  public final LinearLayout WebsiteLayout;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final TextView btnSumbit;

  @NonNull
  public final LinearLayout city;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final LinearLayout companySizes;

  @NonNull
  public final EditText designationText;

  @NonNull
  public final LinearLayout designationTextDropdown;

  @NonNull
  public final LinearLayout emailNoDropdown;

  @NonNull
  public final EditText emailNoText;

  @NonNull
  public final TextView establishedYear;

  @NonNull
  public final LinearLayout establishedYearLayout;

  @NonNull
  public final EditText etAddrss;

  @NonNull
  public final EditText etcompanySizes;

  @NonNull
  public final EditText etwebsite;

  @NonNull
  public final TextView industryType;

  @NonNull
  public final LinearLayout industryTypeLayout;

  @NonNull
  public final LinearLayout localityDropdown;

  @NonNull
  public final TextView localityText;

  /**
   * Same object as rootView: bind assigns both from the one rootView argument, and this one is
   * never looked up by ID.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout mobileNoDropdown;

  @NonNull
  public final EditText mobileNoText;

  @NonNull
  public final LinearLayout organizationName;

  @NonNull
  public final LinearLayout positionDropdown;

  @NonNull
  public final EditText textOrganizationName;

  /**
   * Private so instances only come from bind, which has already checked that every argument is
   * non-null; the constructor itself does no checking.
   */
  private ActivityMyProfileEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText ContactPersonName, @NonNull ImageView MyProfileBackButton,
      @NonNull LinearLayout WebsiteLayout, @NonNull LinearLayout addressLayout,
      @NonNull LinearLayout btnLogin, @NonNull TextView btnSumbit, @NonNull LinearLayout city,
      @NonNull TextView cityText, @NonNull LinearLayout companySizes,
      @NonNull EditText designationText, @NonNull LinearLayout designationTextDropdown,
      @NonNull LinearLayout emailNoDropdown, @NonNull EditText emailNoText,
      @NonNull TextView establishedYear, @NonNull LinearLayout establishedYearLayout,
      @NonNull EditText etAddrss, @NonNull EditText etcompanySizes, @NonNull EditText etwebsite,
      @NonNull TextView industryType, @NonNull LinearLayout industryTypeLayout,
      @NonNull LinearLayout localityDropdown, @NonNull TextView localityText,
      @NonNull LinearLayout main, @NonNull LinearLayout mobileNoDropdown,
      @NonNull EditText mobileNoText, @NonNull LinearLayout organizationName,
      @NonNull LinearLayout positionDropdown, @NonNull EditText textOrganizationName) {
    this.rootView = rootView;
    this.ContactPersonName = ContactPersonName;
    this.MyProfileBackButton = MyProfileBackButton;
    this.WebsiteLayout = WebsiteLayout;
    this.addressLayout = addressLayout;
    this.btnLogin = btnLogin;
    this.btnSumbit = btnSumbit;
    this.city = city;
    this.cityText = cityText;
    this.companySizes = companySizes;
    this.designationText = designationText;
    this.designationTextDropdown = designationTextDropdown;
    this.emailNoDropdown = emailNoDropdown;
    this.emailNoText = emailNoText;
    this.establishedYear = establishedYear;
    this.establishedYearLayout = establishedYearLayout;
    this.etAddrss = etAddrss;
    this.etcompanySizes = etcompanySizes;
    this.etwebsite = etwebsite;
    this.industryType = industryType;
    this.industryTypeLayout = industryTypeLayout;
    this.localityDropdown = localityDropdown;
    this.localityText = localityText;
    this.main = main;
    this.mobileNoDropdown = mobileNoDropdown;
    this.mobileNoText = mobileNoText;
    this.organizationName = organizationName;
    this.positionDropdown = positionDropdown;
    this.textOrganizationName = textOrganizationName;
  }

  /**
   * Returns the same root on every call, since the binding never replaces it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityMyProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityMyProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated layout's root, which is what bind
    // expects; with true it would return parent instead, while the parent still supplies layout
    // params either way.
    View root = inflater.inflate(R.layout.activity_my_profile_edit, parent, false);
    // The root is added before bind runs, so if a view is missing the exception is thrown after
    // the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only when every one of the 27 ID lookups below finds its view; otherwise it
   * throws instead of returning a partly filled binding.
   */
  @NonNull
  public static ActivityMyProfileEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and breaks out, id
    // still names the missing view; only the first missing view in this order is reported.
    missingId: {
      id = R.id.Contact_Person_Name;
      // findChildViewById searches the views beneath rootView, not rootView itself; the result is
      // assigned to the declared type, so a view of another class under this ID fails with
      // ClassCastException.
      EditText ContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (ContactPersonName == null) {
        break missingId;
      }

      id = R.id.My_profile_backButton;
      ImageView MyProfileBackButton = ViewBindings.findChildViewById(rootView, id);
      if (MyProfileBackButton == null) {
        break missingId;
      }

      id = R.id.Website_layout;
      LinearLayout WebsiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (WebsiteLayout == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.btn_login;
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSumbit;
      TextView btnSumbit = ViewBindings.findChildViewById(rootView, id);
      if (btnSumbit == null) {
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

      id = R.id.company_sizes;
      LinearLayout companySizes = ViewBindings.findChildViewById(rootView, id);
      if (companySizes == null) {
        break missingId;
      }

      id = R.id.designationText;
      EditText designationText = ViewBindings.findChildViewById(rootView, id);
      if (designationText == null) {
        break missingId;
      }

      id = R.id.designationText_dropdown;
      LinearLayout designationTextDropdown = ViewBindings.findChildViewById(rootView, id);
      if (designationTextDropdown == null) {
        break missingId;
      }

      id = R.id.email_no_dropdown;
      LinearLayout emailNoDropdown = ViewBindings.findChildViewById(rootView, id);
      if (emailNoDropdown == null) {
        break missingId;
      }

      id = R.id.email_noText;
      EditText emailNoText = ViewBindings.findChildViewById(rootView, id);
      if (emailNoText == null) {
        break missingId;
      }

      id = R.id.established_year;
      TextView establishedYear = ViewBindings.findChildViewById(rootView, id);
      if (establishedYear == null) {
        break missingId;
      }

      id = R.id.established_year_layout;
      LinearLayout establishedYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (establishedYearLayout == null) {
        break missingId;
      }

      id = R.id.etAddrss;
      EditText etAddrss = ViewBindings.findChildViewById(rootView, id);
      if (etAddrss == null) {
        break missingId;
      }

      id = R.id.etcompany_sizes;
      EditText etcompanySizes = ViewBindings.findChildViewById(rootView, id);
      if (etcompanySizes == null) {
        break missingId;
      }

      id = R.id.etwebsite;
      EditText etwebsite = ViewBindings.findChildViewById(rootView, id);
      if (etwebsite == null) {
        break missingId;
      }

      id = R.id.industry_type;
      TextView industryType = ViewBindings.findChildViewById(rootView, id);
      if (industryType == null) {
        break missingId;
      }

      id = R.id.industry_type_layout;
      LinearLayout industryTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (industryTypeLayout == null) {
        break missingId;
      }

      id = R.id.locality_dropdown;
      LinearLayout localityDropdown = ViewBindings.findChildViewById(rootView, id);
      if (localityDropdown == null) {
        break missingId;
      }

      id = R.id.locality_text;
      TextView localityText = ViewBindings.findChildViewById(rootView, id);
      if (localityText == null) {
        break missingId;
      }

      // No lookup and no null check here: main is rootView itself, and id keeps the previous
      // lookup's value, which no break uses before the next assignment.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mobile_no_dropdown;
      LinearLayout mobileNoDropdown = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoDropdown == null) {
        break missingId;
      }

      id = R.id.mobile_noText;
      EditText mobileNoText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoText == null) {
        break missingId;
      }

      id = R.id.organization_name;
      LinearLayout organizationName = ViewBindings.findChildViewById(rootView, id);
      if (organizationName == null) {
        break missingId;
      }

      id = R.id.position_dropdown;
      LinearLayout positionDropdown = ViewBindings.findChildViewById(rootView, id);
      if (positionDropdown == null) {
        break missingId;
      }

      id = R.id.text_organization_name;
      EditText textOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (textOrganizationName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed twice, once as the root and
      // once as main.
      return new ActivityMyProfileEditBinding((LinearLayout) rootView, ContactPersonName,
          MyProfileBackButton, WebsiteLayout, addressLayout, btnLogin, btnSumbit, city, cityText,
          companySizes, designationText, designationTextDropdown, emailNoDropdown, emailNoText,
          establishedYear, establishedYearLayout, etAddrss, etcompanySizes, etwebsite, industryType,
          industryTypeLayout, localityDropdown, localityText, main, mobileNoDropdown, mobileNoText,
          organizationName, positionDropdown, textOrganizationName);
    }
    // Converts the numeric ID into its full resource name, so the message names the view, for
    // example one ending in id/etwebsite if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; no binding object exists for a caller that catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
