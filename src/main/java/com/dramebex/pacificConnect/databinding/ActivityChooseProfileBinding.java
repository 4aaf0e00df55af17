/*
 * Binds the views of the activity_choose_profile layout into final typed fields. The root is a
 * ScrollView that contains another ScrollView, layoutConfirm. Both inflate paths funnel into bind.
 * bind searches 15 child IDs in a fixed order, takes the root itself as main, and either returns a
 * complete holder or throws NullPointerException naming the first ID it could not find. Callers
 * need no order of calls beyond obtaining the instance; it holds no state besides the view
 * references.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivityChooseProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnChangeSelection;

  @NonNull
  public final AppCompatButton btnConfirmContinue;

  /**
   * Distinct from btnfindjob below: this field is bound from btn_find_job and that one from
   * btnfindjob, so both IDs must be present. btnStartHiring and btnstarthiring follow the same
   * pattern.
   */
  @NonNull
  public final AppCompatButton btnFindJob;

  @NonNull
  public final AppCompatButton btnStartHiring;

  @NonNull
  public final AppCompatButton btnfindjob;

  @NonNull
  public final AppCompatButton btnstarthiring;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgRole;

  /**
   * A ScrollView found below the root by ID; it is a separate view from main, which is the root.
   */
  @NonNull
  public final ScrollView layoutConfirm;

  @NonNull
  public final LinearLayout layoutSelection;

  @NonNull
  public final LinearLayout layoutfindjob;

  @NonNull
  public final LinearLayout layoutstarthiring;

  @NonNull
  public final ScrollView main;

  @NonNull
  public final TextView txtCan;

  @NonNull
  public final TextView txtCannot;

  @NonNull
  public final TextView txtSelectedRole;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so no argument is ever null.
   */
  private ActivityChooseProfileBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnChangeSelection, @NonNull AppCompatButton btnConfirmContinue,
      @NonNull AppCompatButton btnFindJob, @NonNull AppCompatButton btnStartHiring,
      @NonNull AppCompatButton btnfindjob, @NonNull AppCompatButton btnstarthiring,
      @NonNull ImageView imgCheck, @NonNull ImageView imgRole, @NonNull ScrollView layoutConfirm,
      @NonNull LinearLayout layoutSelection, @NonNull LinearLayout layoutfindjob,
      @NonNull LinearLayout layoutstarthiring, @NonNull ScrollView main, @NonNull TextView txtCan,
      @NonNull TextView txtCannot, @NonNull TextView txtSelectedRole) {
    this.rootView = rootView;
    this.btnChangeSelection = btnChangeSelection;
    this.btnConfirmContinue = btnConfirmContinue;
    this.btnFindJob = btnFindJob;
    this.btnStartHiring = btnStartHiring;
    this.btnfindjob = btnfindjob;
    this.btnstarthiring = btnstarthiring;
    this.imgCheck = imgCheck;
    this.imgRole = imgRole;
    this.layoutConfirm = layoutConfirm;
    this.layoutSelection = layoutSelection;
    this.layoutfindjob = layoutfindjob;
    this.layoutstarthiring = layoutstarthiring;
    this.main = main;
    this.txtCan = txtCan;
    this.txtCannot = txtCannot;
    this.txtSelectedRole = txtSelectedRole;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed at false so the parent only supplies layout params. With attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_choose_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // IDs are checked in this order, and the first null ends the block. If btn_find_job and txtCan
    // are both missing, only btn_find_job is named.
    missingId: {
      id = R.id.btn_change_selection;
      AppCompatButton btnChangeSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeSelection == null) {
        break missingId;
      }

      id = R.id.btn_confirm_continue;
      AppCompatButton btnConfirmContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmContinue == null) {
        break missingId;
      }

      id = R.id.btn_find_job;
      AppCompatButton btnFindJob = ViewBindings.findChildViewById(rootView, id);
      if (btnFindJob == null) {
        break missingId;
      }

      id = R.id.btn_start_hiring;
      AppCompatButton btnStartHiring = ViewBindings.findChildViewById(rootView, id);
      if (btnStartHiring == null) {
        break missingId;
      }

      // Looked up separately from btn_find_job; a layout that has only one of the two IDs fails
      // here or at that earlier check.
      id = R.id.btnfindjob;
      AppCompatButton btnfindjob = ViewBindings.findChildViewById(rootView, id);
      if (btnfindjob == null) {
        break missingId;
      }

      id = R.id.btnstarthiring;
      AppCompatButton btnstarthiring = ViewBindings.findChildViewById(rootView, id);
      if (btnstarthiring == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgRole;
      ImageView imgRole = ViewBindings.findChildViewById(rootView, id);
      if (imgRole == null) {
        break missingId;
      }

      id = R.id.layout_confirm;
      // The found view is assigned as a ScrollView, so a view of another type under layout_confirm
      // throws ClassCastException rather than taking the missing-ID path.
      ScrollView layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.layout_selection;
      LinearLayout layoutSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelection == null) {
        break missingId;
      }

      id = R.id.layoutfindjob;
      LinearLayout layoutfindjob = ViewBindings.findChildViewById(rootView, id);
      if (layoutfindjob == null) {
        break missingId;
      }

      id = R.id.layoutstarthiring;
      LinearLayout layoutstarthiring = ViewBindings.findChildViewById(rootView, id);
      if (layoutstarthiring == null) {
        break missingId;
      }

      // The root itself, cast with no lookup; a root that is not a ScrollView throws
      // ClassCastException here, before the three text IDs below are checked.
      ScrollView main = (ScrollView) rootView;

      id = R.id.txtCan;
      TextView txtCan = ViewBindings.findChildViewById(rootView, id);
      if (txtCan == null) {
        break missingId;
      }

      id = R.id.txtCannot;
      TextView txtCannot = ViewBindings.findChildViewById(rootView, id);
      if (txtCannot == null) {
        break missingId;
      }

      id = R.id.txtSelectedRole;
      TextView txtSelectedRole = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedRole == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so getRoot() and main are the same
      // ScrollView.
      return new ActivityChooseProfileBinding((ScrollView) rootView, btnChangeSelection,
          btnConfirmContinue, btnFindJob, btnStartHiring, btnfindjob, btnstarthiring, imgCheck,
          imgRole, layoutConfirm, layoutSelection, layoutfindjob, layoutstarthiring, main, txtCan,
          txtCannot, txtSelectedRole);
    }
    // id holds the ID that was set just before the failed search; getResourceName turns it into a
    // readable package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
