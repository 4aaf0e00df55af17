/*
 * Binds the main screen layout, whose RelativeLayout root holds eight CardViews, a
 * CircleImageView, a LinearLayout and three TextViews. inflate builds the tree from
 * R.layout.activity_main and passes the root to bind. bind finds each child by id in a fixed order
 * and stops with a NullPointerException naming the first id not found. Otherwise it returns a
 * holder whose fourteen public view fields are all non-null. myCoordinatorLayout is not looked up:
 * it is the root itself, so it and getRoot return the same RelativeLayout.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardBlogs;

  @NonNull
  public final CardView cardCv;

  @NonNull
  public final CardView cardVacancy;

  @NonNull
  public final CardView cardWalkin;

  @NonNull
  public final CardView cvGovernmentJob;

  @NonNull
  public final CardView cvScheduleInterview;

  @NonNull
  public final CardView cvVideo;

  /**
   * The layout must declare a CircleImageView at img_profile, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final CardView liveTraning;

  /**
   * Typed and set as the RelativeLayout root, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout myCoordinatorLayout;

  @NonNull
  public final TextView txtHello;

  @NonNull
  public final TextView txtStaffname;

  @NonNull
  public final TextView txtUseremail;

  /**
   * Only bind calls this, passing the root twice: once as rootView and once as
   * myCoordinatorLayout.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardBlogs,
      @NonNull CardView cardCv, @NonNull CardView cardVacancy, @NonNull CardView cardWalkin,
      @NonNull CardView cvGovernmentJob, @NonNull CardView cvScheduleInterview,
      @NonNull CardView cvVideo, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout linearMain, @NonNull CardView liveTraning,
      @NonNull RelativeLayout myCoordinatorLayout, @NonNull TextView txtHello,
      @NonNull TextView txtStaffname, @NonNull TextView txtUseremail) {
    this.rootView = rootView;
    this.cardBlogs = cardBlogs;
    this.cardCv = cardCv;
    this.cardVacancy = cardVacancy;
    this.cardWalkin = cardWalkin;
    this.cvGovernmentJob = cvGovernmentJob;
    this.cvScheduleInterview = cvScheduleInterview;
    this.cvVideo = cvVideo;
    this.imgProfile = imgProfile;
    this.linearMain = linearMain;
    this.liveTraning = liveTraning;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.txtHello = txtHello;
    this.txtStaffname = txtStaffname;
    this.txtUseremail = txtUseremail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout params from a container and is
    // not attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the layout's own root rather than parent, which is what bind
    // expects; parent only supplies layout params here, and a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    // Across the thirteen lookups, id tracks progress: if txt_hello is absent, the ten views
    // looked up before it were found and the exception names txt_hello.
    missingId: {
      id = R.id.card_blogs;
      CardView cardBlogs = ViewBindings.findChildViewById(rootView, id);
      if (cardBlogs == null) {
        break missingId;
      }

      id = R.id.card_cv;
      CardView cardCv = ViewBindings.findChildViewById(rootView, id);
      if (cardCv == null) {
        break missingId;
      }

      id = R.id.card_vacancy;
      CardView cardVacancy = ViewBindings.findChildViewById(rootView, id);
      if (cardVacancy == null) {
        break missingId;
      }

      id = R.id.card_walkin;
      CardView cardWalkin = ViewBindings.findChildViewById(rootView, id);
      if (cardWalkin == null) {
        break missingId;
      }

      id = R.id.cvGovernmentJob;
      CardView cvGovernmentJob = ViewBindings.findChildViewById(rootView, id);
      if (cvGovernmentJob == null) {
        break missingId;
      }

      id = R.id.cvScheduleInterview;
      CardView cvScheduleInterview = ViewBindings.findChildViewById(rootView, id);
      if (cvScheduleInterview == null) {
        break missingId;
      }

      id = R.id.cvVideo;
      CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.linear_main;
      LinearLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.liveTraning;
      CardView liveTraning = ViewBindings.findChildViewById(rootView, id);
      if (liveTraning == null) {
        break missingId;
      }

      // Taken from the root by cast rather than lookup; a root that is not a RelativeLayout throws
      // ClassCastException here, before the three TextViews are checked.
      RelativeLayout myCoordinatorLayout = (RelativeLayout) rootView;

      id = R.id.txt_hello;
      TextView txtHello = ViewBindings.findChildViewById(rootView, id);
      if (txtHello == null) {
        break missingId;
      }

      id = R.id.txt_staffname;
      TextView txtStaffname = ViewBindings.findChildViewById(rootView, id);
      if (txtStaffname == null) {
        break missingId;
      }

      id = R.id.txt_useremail;
      TextView txtUseremail = ViewBindings.findChildViewById(rootView, id);
      if (txtUseremail == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, cardBlogs, cardCv, cardVacancy,
          cardWalkin, cvGovernmentJob, cvScheduleInterview, cvVideo, imgProfile, linearMain,
          liveTraning, myCoordinatorLayout, txtHello, txtStaffname, txtUseremail);
    }
    // Reached only by a break, with id still set to the failed lookup; getResourceName gives the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
