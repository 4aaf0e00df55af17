/*
 * Holds typed references to the views of the recruiter sign-up form layout, so activity code can
 * reach them without repeated lookups. Callers get an instance from either inflate overload, which
 * builds the view tree and passes its root to bind, or by calling bind directly on a tree they
 * already have. bind looks up each required child by ID in a fixed order, stops at the first one
 * it cannot find and throws, so an instance exists only when all thirty-five looked-up child views
 * and the root are present. The instance stores view references only and attaches no listeners or
 * other state.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate.
 */
public final class ActivityRecuriterSignUpFormBinding implements ViewBinding {
  /**
   * The top-level view of the layout; getRoot returns it, and bind obtains it by casting the view
   * it is given, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final LinearLayout city;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final EditText contactNumber;

  @NonNull
  public final EditText contactPerson;

  @NonNull
  public final TextView deadlineDate;

  @NonNull
  public final LinearLayout deadlineLayout;

  @NonNull
  public final TextView expFromText;

  @NonNull
  public final TextView expToText;

  @NonNull
  public final LinearLayout experienceLayoutFrom;

  @NonNull
  public final LinearLayout experienceLayoutTo;

  @NonNull
  public final CardView femaleCardView;

  @NonNull
  public final TextView femaleTextView;

  /**
   * bind requires this list to be present as well as the separate male, female and other card and
   * text views, so the layout must contain both.
   */
  @NonNull
  public final RecyclerView genderRecyclerView;

  @NonNull
  public final EditText interviewAddress;

  @NonNull
  public final LinearLayout localityDropdown;

  @NonNull
  public final TextView localityText;

  /**
   * Refers to the same LinearLayout object as rootView rather than to a separate child; bind fills
   * it from the root cast instead of from an ID lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CardView maleCardView;

  @NonNull
  public final TextView maleTextView;

  /**
   * noCardView and yesCardView are typed as LinearLayout, while maleCardView, femaleCardView and
   * otherCardView are CardView; the views in the layout must have compatible classes, or bind
   * fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout noCardView;

  @NonNull
  public final TextView noTextView;

  @NonNull
  public final CardView otherCardView;

  @NonNull
  public final TextView othersTextView;

  @NonNull
  public final LinearLayout positionDropdown;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final LinearLayout qualificationDropdown;

  @NonNull
  public final TextView qualificationText;

  @NonNull
  public final LinearLayout salaryDropdownFrom;

  @NonNull
  public final LinearLayout salaryDropdownTo;

  @NonNull
  public final TextView salaryFrom;

  @NonNull
  public final TextView salaryTo;

  @NonNull
  public final LinearLayout yesCardView;

  @NonNull
  public final TextView yesTextView;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the
   * arguments is null here.
   */
  private ActivityRecuriterSignUpFormBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout btnLogin, @NonNull LinearLayout city,
      @NonNull TextView cityText, @NonNull TextView companyName, @NonNull EditText contactNumber,
      @NonNull EditText contactPerson, @NonNull TextView deadlineDate,
      @NonNull LinearLayout deadlineLayout, @NonNull TextView expFromText,
      @NonNull TextView expToText, @NonNull LinearLayout experienceLayoutFrom,
      @NonNull LinearLayout experienceLayoutTo, @NonNull CardView femaleCardView,
      @NonNull TextView femaleTextView, @NonNull RecyclerView genderRecyclerView,
      @NonNull EditText interviewAddress, @NonNull LinearLayout localityDropdown,
      @NonNull TextView localityText, @NonNull LinearLayout main, @NonNull CardView maleCardView,
      @NonNull TextView maleTextView, @NonNull LinearLayout noCardView,
      @NonNull TextView noTextView, @NonNull CardView otherCardView,
      @NonNull TextView othersTextView, @NonNull LinearLayout positionDropdown,
      @NonNull TextView positionText, @NonNull LinearLayout qualificationDropdown,
      @NonNull TextView qualificationText, @NonNull LinearLayout salaryDropdownFrom,
      @NonNull LinearLayout salaryDropdownTo, @NonNull TextView salaryFrom,
      @NonNull TextView salaryTo, @NonNull LinearLayout yesCardView,
      @NonNull TextView yesTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnLogin = btnLogin;
    this.city = city;
    this.cityText = cityText;
    this.companyName = companyName;
    this.contactNumber = contactNumber;
    this.contactPerson = contactPerson;
    this.deadlineDate = deadlineDate;
    this.deadlineLayout = deadlineLayout;
    this.expFromText = expFromText;
    this.expToText = expToText;
    this.experienceLayoutFrom = experienceLayoutFrom;
    this.experienceLayoutTo = experienceLayoutTo;
    this.femaleCardView = femaleCardView;
    this.femaleTextView = femaleTextView;
    this.genderRecyclerView = genderRecyclerView;
    this.interviewAddress = interviewAddress;
    this.localityDropdown = localityDropdown;
    this.localityText = localityText;
    this.main = main;
    this.maleCardView = maleCardView;
    this.maleTextView = maleTextView;
    this.noCardView = noCardView;
    this.noTextView = noTextView;
    this.otherCardView = otherCardView;
    this.othersTextView = othersTextView;
    this.positionDropdown = positionDropdown;
    this.positionText = positionText;
    this.qualificationDropdown = qualificationDropdown;
    this.qualificationText = qualificationText;
    this.salaryDropdownFrom = salaryDropdownFrom;
    this.salaryDropdownTo = salaryDropdownTo;
    this.salaryFrom = salaryFrom;
    this.salaryTo = salaryTo;
    this.yesCardView = yesCardView;
    this.yesTextView = yesTextView;
  }

  /**
   * Returns the root LinearLayout fixed at construction; this is the view to display or attach,
   * and all the public fields are views beneath it apart from main, which is this same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the same as calling the three-argument form
   * with null and false, so the root gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityRecuriterSignUpFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the method calls parent.addView
   * on it.
   */
  @NonNull
  public static ActivityRecuriterSignUpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than the
    // parent, which bind needs; a non-null parent is still used to build layout parameters for
    // that root.
    View root = inflater.inflate(R.layout.activity_recuriter_sign_up_form, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root, so the bind call
    // below works whether or not the view was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here; when attachToParent was true the root has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere, provided the
   * view passed in is the layout's root LinearLayout.
   */
  @NonNull
  public static ActivityRecuriterSignUpFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the code after it, skipping the
    // return; id still holds the ID that was not found, and the error message names it.
    missingId: {
      // The ID is stored in id before each lookup, so that a break always leaves the ID of the
      // failing lookup behind.
      id = R.id.backButton;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // ID; the result is cast to the declared type, so a view with the right ID but an
      // incompatible class throws ClassCastException rather than reaching the null check.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        // Lookups run in this order, so when several views are missing only the first in the
        // sequence is reported; for example, with backButton present and both btn_login and city
        // absent, the message names btn_login.
        break missingId;
      }

      id = R.id.btn_login;
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.contact_number;
      EditText contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.contact_person;
      EditText contactPerson = ViewBindings.findChildViewById(rootView, id);
      if (contactPerson == null) {
        break missingId;
      }

      id = R.id.deadline_date;
      TextView deadlineDate = ViewBindings.findChildViewById(rootView, id);
      if (deadlineDate == null) {
        break missingId;
      }

      id = R.id.deadline_layout;
      LinearLayout deadlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (deadlineLayout == null) {
        break missingId;
      }

      id = R.id.exp_from_text;
      TextView expFromText = ViewBindings.findChildViewById(rootView, id);
      if (expFromText == null) {
        break missingId;
      }

      id = R.id.exp_to_text;
      TextView expToText = ViewBindings.findChildViewById(rootView, id);
      if (expToText == null) {
        break missingId;
      }

      id = R.id.experience_Layout_from;
      LinearLayout experienceLayoutFrom = ViewBindings.findChildViewById(rootView, id);
      if (experienceLayoutFrom == null) {
        break missingId;
      }

      id = R.id.experience_Layout_to;
      LinearLayout experienceLayoutTo = ViewBindings.findChildViewById(rootView, id);
      if (experienceLayoutTo == null) {
        break missingId;
      }

      id = R.id.female_cardView;
      CardView femaleCardView = ViewBindings.findChildViewById(rootView, id);
      if (femaleCardView == null) {
        break missingId;
      }

      id = R.id.female_textView;
      TextView femaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (femaleTextView == null) {
        break missingId;
      }

      id = R.id.genderRecyclerView;
      RecyclerView genderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (genderRecyclerView == null) {
        break missingId;
      }

      id = R.id.interviewAddress;
      EditText interviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (interviewAddress == null) {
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

      // The root is cast rather than looked up by ID, which throws ClassCastException if the view
      // passed to bind is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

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

      id = R.id.no_cardView;
      LinearLayout noCardView = ViewBindings.findChildViewById(rootView, id);
      if (noCardView == null) {
        break missingId;
      }

      id = R.id.no_textView;
      TextView noTextView = ViewBindings.findChildViewById(rootView, id);
      if (noTextView == null) {
        break missingId;
      }

      id = R.id.other_cardView;
      CardView otherCardView = ViewBindings.findChildViewById(rootView, id);
      if (otherCardView == null) {
        break missingId;
      }

      id = R.id.others_textView;
      TextView othersTextView = ViewBindings.findChildViewById(rootView, id);
      if (othersTextView == null) {
        break missingId;
      }

      id = R.id.position_dropdown;
      LinearLayout positionDropdown = ViewBindings.findChildViewById(rootView, id);
      if (positionDropdown == null) {
        break missingId;
      }

      id = R.id.positionText;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.qualification_dropdown;
      LinearLayout qualificationDropdown = ViewBindings.findChildViewById(rootView, id);
      if (qualificationDropdown == null) {
        break missingId;
      }

      id = R.id.qualificationText;
      TextView qualificationText = ViewBindings.findChildViewById(rootView, id);
      if (qualificationText == null) {
        break missingId;
      }

      id = R.id.salary_dropdown_from;
      LinearLayout salaryDropdownFrom = ViewBindings.findChildViewById(rootView, id);
      if (salaryDropdownFrom == null) {
        break missingId;
      }

      id = R.id.salary_dropdown_to;
      LinearLayout salaryDropdownTo = ViewBindings.findChildViewById(rootView, id);
      if (salaryDropdownTo == null) {
        break missingId;
      }

      id = R.id.salary_from;
      TextView salaryFrom = ViewBindings.findChildViewById(rootView, id);
      if (salaryFrom == null) {
        break missingId;
      }

      id = R.id.salary_to;
      TextView salaryTo = ViewBindings.findChildViewById(rootView, id);
      if (salaryTo == null) {
        break missingId;
      }

      id = R.id.yes_cardView;
      LinearLayout yesCardView = ViewBindings.findChildViewById(rootView, id);
      if (yesCardView == null) {
        break missingId;
      }

      id = R.id.yes_textView;
      TextView yesTextView = ViewBindings.findChildViewById(rootView, id);
      if (yesTextView == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups returned views; the root is passed twice, once
      // as rootView and once as main.
      return new ActivityRecuriterSignUpFormBinding((LinearLayout) rootView, backButton, btnLogin,
          city, cityText, companyName, contactNumber, contactPerson, deadlineDate, deadlineLayout,
          expFromText, expToText, experienceLayoutFrom, experienceLayoutTo, femaleCardView,
          femaleTextView, genderRecyclerView, interviewAddress, localityDropdown, localityText,
          main, maleCardView, maleTextView, noCardView, noTextView, otherCardView, othersTextView,
          positionDropdown, positionText, qualificationDropdown, qualificationText,
          salaryDropdownFrom, salaryDropdownTo, salaryFrom, salaryTo, yesCardView, yesTextView);
    }
    // getResourceName gives the full resource name in package:type/entry form, so a missing city
    // view produces a message ending in :id/city.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing NullPointerException with that name appended, never
    // by returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
