/*
 * Wraps the single_row_walkin card, which holds an ImageButton, an ExpandableTextView, and fifteen
 * TextViews, plus the card itself as cardLog. inflate builds the tree and passes it to bind. bind
 * casts the root and then looks up the seventeen child ids one by one in a fixed order. It throws
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set. All three expand-related views are found from the root, not from within one another.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public final class SingleRowWalkinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final CardView cardLog;

  /**
   * Found by searching from the root, like every other child.
   */
  @NonNull
  public final ImageButton expandCollapse;

  /**
   * A view type from the expandabletextview library, looked up by its id like the plain TextViews.
   */
  @NonNull
  public final ExpandableTextView expandTextView;

  /**
   * Resolved from rootView independently of expandTextView, so it is found wherever it sits in the
   * tree beneath the root.
   */
  @NonNull
  public final TextView expandableText;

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

  private SingleRowWalkinBinding(@NonNull CardView rootView, @NonNull CardView cardLog,
      @NonNull ImageButton expandCollapse, @NonNull ExpandableTextView expandTextView,
      @NonNull TextView expandableText, @NonNull TextView txtContactnumber,
      @NonNull TextView txtContactperson, @NonNull TextView txtDate, @NonNull TextView txtEndDate,
      @NonNull TextView txtExp, @NonNull TextView txtLocation, @NonNull TextView txtOrg,
      @NonNull TextView txtPosition, @NonNull TextView txtQua, @NonNull TextView txtSalary,
      @NonNull TextView txtSkills, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.cardLog = cardLog;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRowWalkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowWalkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so the parent only supplies layout params; attachment
    // then depends on the flag, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.single_row_walkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowWalkinBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name below.
    int id;
    missingId: {
      // No lookup is needed because the card is the root; a root of another type throws
      // ClassCastException before any child search.
      CardView cardLog = (CardView) rootView;

      // Lookup order decides which id the error reports. For example, if the first six views exist
      // but txt_endDate does not, id holds R.id.txt_endDate at the break, and the lookups from
      // txt_exp through txt_time never run.
      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      // Needs the declared type to match the view under this id; the lookup is generic, so a
      // different view type there fails with ClassCastException instead of the missing-view
      // exception.
      id = R.id.expand_text_view;
      ExpandableTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      // Searched from rootView, so this succeeds whether the view lies inside expandTextView or
      // elsewhere under the root.
      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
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

      // Reached only when all seventeen lookups returned non-null; the root is passed twice, as
      // rootView and cardLog.
      return new SingleRowWalkinBinding((CardView) rootView, cardLog, expandCollapse, expandTextView,
          expandableText, txtContactnumber, txtContactperson, txtDate, txtEndDate, txtExp,
          txtLocation, txtOrg, txtPosition, txtQua, txtSalary, txtSkills, txtTime);
    }
    // id was set just before the failing lookup, so getResourceName reports that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
