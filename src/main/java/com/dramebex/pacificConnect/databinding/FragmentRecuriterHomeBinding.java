/*
 * Binds the fragment_recuriter_home layout, whose top view is a LinearLayout, to nine typed child
 * references, one of them a SliderView from the autoimageslider library. inflate inflates the
 * layout and passes its root to bind. bind looks up each child by id and either builds the
 * instance through the private constructor or throws naming the first absent id.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;
import com.smarteist.autoimageslider.SliderView;

public final class FragmentRecuriterHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field starts with a capital letter because its id is Upload_document. It is a TextView,
   * while most neighbouring fields are CardViews.
   */
  @NonNull
  public final TextView UploadDocument;

  /**
   * btnLogin is a LinearLayout, not a Button, so any click handling is set on the layout itself.
   */
  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView getJobVacancy;

  @NonNull
  public final CardView getWalkin;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final CardView uploadCardView;

  @NonNull
  public final CardView walkingCardView;

  /**
   * Five parameters share the CardView type, so the order here must match the call in bind, or
   * views land in the wrong fields without a compile error.
   */
  private FragmentRecuriterHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView UploadDocument, @NonNull LinearLayout btnLogin, @NonNull CardView cardView,
      @NonNull CardView getJobVacancy, @NonNull CardView getWalkin, @NonNull SliderView slider,
      @NonNull TextView tvWelcome, @NonNull CardView uploadCardView,
      @NonNull CardView walkingCardView) {
    this.rootView = rootView;
    this.UploadDocument = UploadDocument;
    this.btnLogin = btnLogin;
    this.cardView = cardView;
    this.getJobVacancy = getJobVacancy;
    this.getWalkin = getWalkin;
    this.slider = slider;
    this.tvWelcome = tvWelcome;
    this.uploadCardView = uploadCardView;
    this.walkingCardView = walkingCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecuriterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecuriterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned; parent, when given, only
    // supplies layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recuriter_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecuriterHomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the failing id behind so the exception can name it.
    int id;
    // Lookups run from Upload_document to walking_cardView, and only the first missing id is
    // reported; ids after it are not checked.
    missingId: {
      id = R.id.Upload_document;
      TextView UploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (UploadDocument == null) {
        break missingId;
      }

      id = R.id.btn_login;
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.get_Job_Vacancy;
      CardView getJobVacancy = ViewBindings.findChildViewById(rootView, id);
      if (getJobVacancy == null) {
        break missingId;
      }

      id = R.id.get_Walkin;
      CardView getWalkin = ViewBindings.findChildViewById(rootView, id);
      if (getWalkin == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.upload_cardView;
      CardView uploadCardView = ViewBindings.findChildViewById(rootView, id);
      if (uploadCardView == null) {
        break missingId;
      }

      id = R.id.walking_cardView;
      CardView walkingCardView = ViewBindings.findChildViewById(rootView, id);
      if (walkingCardView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new FragmentRecuriterHomeBinding((LinearLayout) rootView, UploadDocument, btnLogin,
          cardView, getJobVacancy, getWalkin, slider, tvWelcome, uploadCardView, walkingCardView);
    }
    // The resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
