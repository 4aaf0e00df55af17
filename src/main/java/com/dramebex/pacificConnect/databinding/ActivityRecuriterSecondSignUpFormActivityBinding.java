/*
 * Holds direct references to the views of one sign-up form layout, so an activity can use them
 * without repeated id lookups. Both inflate overloads inflate the layout resource and pass the
 * root to bind. bind looks up each required child by id in a fixed order and hands all of them to
 * the private constructor. If any lookup returns null, bind stops and throws a
 * NullPointerException naming the missing id's resource. The root must be a LinearLayout, because
 * bind casts it and stores the same object as both the root and the main field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

/**
 * Instances come only from bind, since the constructor is private, so every instance has passed
 * bind's full set of lookups. Every reference field is final and set once, so the binding always
 * points at the same view objects it was built with.
 */
public final class ActivityRecuriterSecondSignUpFormActivityBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. It is the same object that bind stores
   * in the public main field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is assigned once from bind's lookup, which must find
   * the view, so it is never null on a constructed binding.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final LinearLayout btnSelectOnMap;

  @NonNull
  public final LinearLayout city;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView companyName;

  /**
   * The binding holds the EditText itself, not its contents, so callers read the current input
   * through this view each time they need it.
   */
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
  public final LinearLayout fromDate;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final LinearLayout fromTimeSlot;

  @NonNull
  public final TextView fromTimeText;

  /**
   * bind only finds this RecyclerView. It sets no adapter or layout manager, so callers must
   * attach those before the list can show items.
   */
  @NonNull
  public final RecyclerView genderRecyclerView;

  @NonNull
  public final EditText interviewVenu;

  @NonNull
  public final EditText jobDescText;

  @NonNull
  public final RecyclerView jobTypeRecyclerView;

  @NonNull
  public final LinearLayout langaugeDropdown;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final LinearLayout localityDropdown;

  @NonNull
  public final TextView localityText;

  /**
   * Not found by id: bind casts the root view itself, so this field always refers to the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout noCardView;

  @NonNull
  public final LinearLayout noFieldworkcardView;

  @NonNull
  public final TextView noFieldworktextView;

  @NonNull
  public final EditText noOfOpenings;

  @NonNull
  public final TextView noTextView;

  @NonNull
  public final LinearLayout phoneLayout;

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
  public final LinearLayout skillLayout;

  @NonNull
  public final TextView skillText;

  @NonNull
  public final TextView textChosseMap;

  @NonNull
  public final LinearLayout toDate;

  @NonNull
  public final TextView toText;

  @NonNull
  public final LinearLayout toTimeSlot;

  @NonNull
  public final TextView toTimeText;

  @NonNull
  public final LinearLayout txtLocation;

  @NonNull
  public final LinearLayout workEQPDropDown;

  @NonNull
  public final TextView workEQPText;

  @NonNull
  public final RecyclerView workModelRecyclerView;

  @NonNull
  public final RecyclerView workShiftRecyclerView;

  @NonNull
  public final LinearLayout yesCardView;

  @NonNull
  public final LinearLayout yesFieldworkcardView;

  @NonNull
  public final TextView yesFieldworktextView;

  @NonNull
  public final TextView yesTextView;

  /**
   * Only assigns fields and checks nothing, relying on bind to have rejected any null view before
   * calling. The parameter order must match the argument order at bind's return, since many
   * parameters share a type and a swap would still compile.
   */
  private ActivityRecuriterSecondSignUpFormActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout btnLogin,
      @NonNull LinearLayout btnSelectOnMap, @NonNull LinearLayout city, @NonNull TextView cityText,
      @NonNull TextView companyName, @NonNull EditText contactNumber,
      @NonNull EditText contactPerson, @NonNull TextView deadlineDate,
      @NonNull LinearLayout deadlineLayout, @NonNull TextView expFromText,
      @NonNull TextView expToText, @NonNull LinearLayout experienceLayoutFrom,
      @NonNull LinearLayout experienceLayoutTo, @NonNull LinearLayout fromDate,
      @NonNull TextView fromText, @NonNull LinearLayout fromTimeSlot,
      @NonNull TextView fromTimeText, @NonNull RecyclerView genderRecyclerView,
      @NonNull EditText interviewVenu, @NonNull EditText jobDescText,
      @NonNull RecyclerView jobTypeRecyclerView, @NonNull LinearLayout langaugeDropdown,
      @NonNull TextView languageText, @NonNull LinearLayout localityDropdown,
      @NonNull TextView localityText, @NonNull LinearLayout main, @NonNull LinearLayout noCardView,
      @NonNull LinearLayout noFieldworkcardView, @NonNull TextView noFieldworktextView,
      @NonNull EditText noOfOpenings, @NonNull TextView noTextView,
      @NonNull LinearLayout phoneLayout, @NonNull LinearLayout positionDropdown,
      @NonNull TextView positionText, @NonNull LinearLayout qualificationDropdown,
      @NonNull TextView qualificationText, @NonNull LinearLayout salaryDropdownFrom,
      @NonNull LinearLayout salaryDropdownTo, @NonNull TextView salaryFrom,
      @NonNull TextView salaryTo, @NonNull LinearLayout skillLayout, @NonNull TextView skillText,
      @NonNull TextView textChosseMap, @NonNull LinearLayout toDate, @NonNull TextView toText,
      @NonNull LinearLayout toTimeSlot, @NonNull TextView toTimeText,
      @NonNull LinearLayout txtLocation, @NonNull LinearLayout workEQPDropDown,
      @NonNull TextView workEQPText, @NonNull RecyclerView workModelRecyclerView,
      @NonNull RecyclerView workShiftRecyclerView, @NonNull LinearLayout yesCardView,
      @NonNull LinearLayout yesFieldworkcardView, @NonNull TextView yesFieldworktextView,
      @NonNull TextView yesTextView) {
    // rootView and main receive the same object from bind, so both fields stay in step without
    // further code.
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnLogin = btnLogin;
    this.btnSelectOnMap = btnSelectOnMap;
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
    this.fromDate = fromDate;
    this.fromText = fromText;
    this.fromTimeSlot = fromTimeSlot;
    this.fromTimeText = fromTimeText;
    this.genderRecyclerView = genderRecyclerView;
    this.interviewVenu = interviewVenu;
    this.jobDescText = jobDescText;
    this.jobTypeRecyclerView = jobTypeRecyclerView;
    this.langaugeDropdown = langaugeDropdown;
    this.languageText = languageText;
    this.localityDropdown = localityDropdown;
    this.localityText = localityText;
    this.main = main;
    this.noCardView = noCardView;
    this.noFieldworkcardView = noFieldworkcardView;
    this.noFieldworktextView = noFieldworktextView;
    this.noOfOpenings = noOfOpenings;
    this.noTextView = noTextView;
    this.phoneLayout = phoneLayout;
    this.positionDropdown = positionDropdown;
    this.positionText = positionText;
    this.qualificationDropdown = qualificationDropdown;
    this.qualificationText = qualificationText;
    this.salaryDropdownFrom = salaryDropdownFrom;
    this.salaryDropdownTo = salaryDropdownTo;
    this.salaryFrom = salaryFrom;
    this.salaryTo = salaryTo;
    this.skillLayout = skillLayout;
    this.skillText = skillText;
    this.textChosseMap = textChosseMap;
    this.toDate = toDate;
    this.toText = toText;
    this.toTimeSlot = toTimeSlot;
    this.toTimeText = toTimeText;
    this.txtLocation = txtLocation;
    this.workEQPDropDown = workEQPDropDown;
    this.workEQPText = workEQPText;
    this.workModelRecyclerView = workModelRecyclerView;
    this.workShiftRecyclerView = workShiftRecyclerView;
    this.yesCardView = yesCardView;
    this.yesFieldworkcardView = yesFieldworkcardView;
    this.yesFieldworktextView = yesFieldworktextView;
    this.yesTextView = yesTextView;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower LinearLayout type. The value is the view to
   * pass to Activity.setContentView or to add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent, the inflater has nothing to build
   * layout params from, so the layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static ActivityRecuriterSecondSignUpFormActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly. When it is false, parent only supplies layout params during inflation.
   */
  @NonNull
  public static ActivityRecuriterSecondSignUpFormActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches manually below. LayoutInflater.inflate
    // returns the parent, not the new view, when it attaches itself, and bind needs the inflated
    // root.
    View root = inflater.inflate(R.layout.activity_recuriter_second_sign_up_form_activity, parent, false);
    // Attaching happens before bind. If a lookup then fails, the root has already been added to
    // parent when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups and the null checks. This overload adds no checks of its own.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it came from the inflate overloads
   * above or was inflated elsewhere. The lookups search beneath the given view, so rootView has to
   * be the layout's root, not an ancestor or a child of it.
   */
  @NonNull
  public static ActivityRecuriterSecondSignUpFormActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labelled block acts as a single exit for every failed lookup. A break skips the return
    // and lands at the error code after the block, with id still holding the id that failed. For
    // example, if backButton is found but btn_login is not, id equals R.id.btn_login when the
    // error message is built.
    missingId: {
      // Each id is stored in the shared variable before its lookup. A failed lookup can then
      // report exactly which id it was without any per-view error handling.
      id = R.id.backButton;
      // The target type is inferred from the variable. If the view under this id has an
      // incompatible class, the assignment throws ClassCastException instead of the missing-view
      // error.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_login;
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_select_on_map;
      LinearLayout btnSelectOnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectOnMap == null) {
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

      id = R.id.from_date;
      LinearLayout fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.from_text;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.from_time_slot;
      LinearLayout fromTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (fromTimeSlot == null) {
        break missingId;
      }

      id = R.id.from_time_text;
      TextView fromTimeText = ViewBindings.findChildViewById(rootView, id);
      if (fromTimeText == null) {
        break missingId;
      }

      // RecyclerView lookups follow the same pattern: the view must exist and be a RecyclerView,
      // and its contents are not examined here.
      id = R.id.genderRecyclerView;
      RecyclerView genderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (genderRecyclerView == null) {
        break missingId;
      }

      id = R.id.interview_venu;
      EditText interviewVenu = ViewBindings.findChildViewById(rootView, id);
      if (interviewVenu == null) {
        break missingId;
      }

      id = R.id.job_desc_text;
      EditText jobDescText = ViewBindings.findChildViewById(rootView, id);
      if (jobDescText == null) {
        break missingId;
      }

      id = R.id.jobTypeRecyclerView;
      RecyclerView jobTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jobTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.langauge_dropdown;
      LinearLayout langaugeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (langaugeDropdown == null) {
        break missingId;
      }

      id = R.id.language_text;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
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

      // The root is cast rather than looked up, so no null check applies. A root that is not a
      // LinearLayout throws ClassCastException here, but only after the lookups above succeed, so
      // an earlier missing view is reported first.
      LinearLayout main = (LinearLayout) rootView;

      // The lookups resume after the root cast in the same order. A layout missing several views
      // reports only the first one in this sequence.
      id = R.id.no_cardView;
      LinearLayout noCardView = ViewBindings.findChildViewById(rootView, id);
      if (noCardView == null) {
        break missingId;
      }

      id = R.id.no_fieldworkcardView;
      LinearLayout noFieldworkcardView = ViewBindings.findChildViewById(rootView, id);
      if (noFieldworkcardView == null) {
        break missingId;
      }

      id = R.id.no_fieldworktextView;
      TextView noFieldworktextView = ViewBindings.findChildViewById(rootView, id);
      if (noFieldworktextView == null) {
        break missingId;
      }

      // Another required EditText. Whether it holds digits or any other input is decided by the
      // layout, not by this lookup.
      id = R.id.no_of_openings;
      EditText noOfOpenings = ViewBindings.findChildViewById(rootView, id);
      if (noOfOpenings == null) {
        break missingId;
      }

      id = R.id.no_textView;
      TextView noTextView = ViewBindings.findChildViewById(rootView, id);
      if (noTextView == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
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

      id = R.id.skill_layout;
      LinearLayout skillLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillLayout == null) {
        break missingId;
      }

      id = R.id.skill_text;
      TextView skillText = ViewBindings.findChildViewById(rootView, id);
      if (skillText == null) {
        break missingId;
      }

      // The lookup order only decides which missing id is reported first when several are absent.
      // Moving a block changes the error message but not what a successful bind produces.
      id = R.id.text_chosseMap;
      TextView textChosseMap = ViewBindings.findChildViewById(rootView, id);
      if (textChosseMap == null) {
        break missingId;
      }

      id = R.id.to_date;
      LinearLayout toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.to_text;
      TextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      id = R.id.to_time_slot;
      LinearLayout toTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (toTimeSlot == null) {
        break missingId;
      }

      id = R.id.to_time_text;
      TextView toTimeText = ViewBindings.findChildViewById(rootView, id);
      if (toTimeText == null) {
        break missingId;
      }

      id = R.id.txt_location;
      LinearLayout txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.workEQPDropDown;
      LinearLayout workEQPDropDown = ViewBindings.findChildViewById(rootView, id);
      if (workEQPDropDown == null) {
        break missingId;
      }

      id = R.id.workEQPText;
      TextView workEQPText = ViewBindings.findChildViewById(rootView, id);
      if (workEQPText == null) {
        break missingId;
      }

      id = R.id.workModelRecyclerView;
      RecyclerView workModelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workModelRecyclerView == null) {
        break missingId;
      }

      id = R.id.workShiftRecyclerView;
      RecyclerView workShiftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workShiftRecyclerView == null) {
        break missingId;
      }

      id = R.id.yes_cardView;
      LinearLayout yesCardView = ViewBindings.findChildViewById(rootView, id);
      if (yesCardView == null) {
        break missingId;
      }

      id = R.id.yes_fieldworkcardView;
      LinearLayout yesFieldworkcardView = ViewBindings.findChildViewById(rootView, id);
      if (yesFieldworkcardView == null) {
        break missingId;
      }

      id = R.id.yes_fieldworktextView;
      TextView yesFieldworktextView = ViewBindings.findChildViewById(rootView, id);
      if (yesFieldworktextView == null) {
        break missingId;
      }

      // The final required lookup. Passing it means every view the constructor needs has been
      // found.
      id = R.id.yes_textView;
      TextView yesTextView = ViewBindings.findChildViewById(rootView, id);
      if (yesTextView == null) {
        break missingId;
      }

      // Reached only when no break fired, so every local here is non-null. The root is cast once
      // more for the rootView parameter, and the cast succeeds because the same cast already
      // succeeded when main was set.
      return new ActivityRecuriterSecondSignUpFormActivityBinding((LinearLayout) rootView,
          backButton, btnLogin, btnSelectOnMap, city, cityText, companyName, contactNumber,
          contactPerson, deadlineDate, deadlineLayout, expFromText, expToText, experienceLayoutFrom,
          experienceLayoutTo, fromDate, fromText, fromTimeSlot, fromTimeText, genderRecyclerView,
          interviewVenu, jobDescText, jobTypeRecyclerView, langaugeDropdown, languageText,
          localityDropdown, localityText, main, noCardView, noFieldworkcardView, noFieldworktextView,
          noOfOpenings, noTextView, phoneLayout, positionDropdown, positionText, qualificationDropdown,
          qualificationText, salaryDropdownFrom, salaryDropdownTo, salaryFrom, salaryTo, skillLayout,
          skillText, textChosseMap, toDate, toText, toTimeSlot, toTimeText, txtLocation,
          workEQPDropDown, workEQPText, workModelRecyclerView, workShiftRecyclerView, yesCardView,
          yesFieldworkcardView, yesFieldworktextView, yesTextView);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // such as package:id/btn_login, so the message names the layout entry instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding ever exists with a missing view. Callers get the exception at
    // bind or inflate time, instead of a null field being dereferenced later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
