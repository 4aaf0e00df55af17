/*
 * Binds the activity_user_profile layout: a submit button, a card, a profile picture container and
 * circular image, four editable fields, two images, six text views and an included toolbar. This
 * layout exposes no main field, so getRoot is the only typed access to the root ConstraintLayout.
 * The inflate overloads create the layout and hand it to bind. bind performs seventeen id lookups
 * beneath the root, converts the include into a Toolbar2Binding, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * This is reachable only through getRoot, since no public field refers to the root here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CardView cardView;

  /**
   * This is found beneath the root, so it is a different ConstraintLayout from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clProfilePic;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFname;

  @NonNull
  public final EditText edtMobileno;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgPlan;

  /**
   * This holds a nested binding built from the view under R.id.include; the toolbar's inner views
   * are reached through it.
   */
  @NonNull
  public final Toolbar2Binding include;

  /**
   * The lookup is typed to CircleImageView, so a view of another type under profile_image fails
   * with ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView txtDob;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtPlan;

  @NonNull
  public final TextView txtPlanTitle;

  @NonNull
  public final TextView txtPrice;

  /**
   * Parameters of the same type sit next to each other (four EditText, two ImageView, six
   * TextView), so a reordered argument list in bind would still compile and would bind the wrong
   * views. The argument order must match this list.
   */
  private ActivityUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull CardView cardView,
      @NonNull ConstraintLayout clProfilePic, @NonNull EditText edtAddress,
      @NonNull EditText edtEmail, @NonNull EditText edtFname, @NonNull EditText edtMobileno,
      @NonNull ImageView imageView3, @NonNull ImageView imgPlan, @NonNull Toolbar2Binding include,
      @NonNull CircleImageView profileImage, @NonNull TextView txtDob, @NonNull TextView txtDuration,
      @NonNull TextView txtGender, @NonNull TextView txtPlan, @NonNull TextView txtPlanTitle,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardView = cardView;
    this.clProfilePic = clProfilePic;
    this.edtAddress = edtAddress;
    this.edtEmail = edtEmail;
    this.edtFname = edtFname;
    this.edtMobileno = edtMobileno;
    this.imageView3 = imageView3;
    this.imgPlan = imgPlan;
    this.include = include;
    this.profileImage = profileImage;
    this.txtDob = txtDob;
    this.txtDuration = txtDuration;
    this.txtGender = txtGender;
    this.txtPlan = txtPlan;
    this.txtPlanTitle = txtPlanTitle;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is performed afterwards when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // There are seventeen lookups in field order, from btn_submit to txtPrice. For example, if
    // only txtPrice is absent, sixteen lookups succeed before id, holding R.id.txtPrice, is
    // reported.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clProfilePic;
      ConstraintLayout clProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (clProfilePic == null) {
        break missingId;
      }

      id = R.id.edt_address;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_fname;
      EditText edtFname = ViewBindings.findChildViewById(rootView, id);
      if (edtFname == null) {
        break missingId;
      }

      id = R.id.edt_mobileno;
      EditText edtMobileno = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileno == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgPlan;
      ImageView imgPlan = ViewBindings.findChildViewById(rootView, id);
      if (imgPlan == null) {
        break missingId;
      }

      id = R.id.include;
      // The included view is found as a plain View; only its presence under R.id.include is
      // checked here.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method unchanged, bypassing the missing-id
      // message. It surfaces before a missing profile_image or any later text view would be
      // reported.
      Toolbar2Binding binding_include = Toolbar2Binding.bind(include);

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.txtDob;
      TextView txtDob = ViewBindings.findChildViewById(rootView, id);
      if (txtDob == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtPlan;
      TextView txtPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtPlan == null) {
        break missingId;
      }

      id = R.id.txtPlanTitle;
      TextView txtPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanTitle == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so a root of the wrong
      // type surfaces as ClassCastException only once all views have been found.
      return new ActivityUserProfileBinding((ConstraintLayout) rootView, btnSubmit, cardView,
          clProfilePic, edtAddress, edtEmail, edtFname, edtMobileno, imageView3, imgPlan,
          binding_include, profileImage, txtDob, txtDuration, txtGender, txtPlan, txtPlanTitle,
          txtPrice);
    }
    // The failing id is resolved to its package:type/entry name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
