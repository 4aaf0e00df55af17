/*
 * Holds direct references to the four required children of the viewed_job_layout row, a
 * LinearLayout containing a card, an icon image and two text views. Both inflate overloads create
 * the view tree and pass it to bind. bind looks up each child by ID and either returns a fully
 * populated binding or throws, naming the first missing ID.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ViewedJobLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardVacancy;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewcount;

  /**
   * Fields are final and set only here, so a binding always refers to the views it was created
   * with.
   */
  private ViewedJobLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardVacancy,
      @NonNull ImageView iconImage, @NonNull TextView textView, @NonNull TextView textViewcount) {
    this.rootView = rootView;
    this.cardVacancy = cardVacancy;
    this.iconImage = iconImage;
    this.textView = textView;
    this.textViewcount = textViewcount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewedJobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewedJobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the LinearLayout itself; when
    // attachToParent is true, the view is added to parent just below.
    View root = inflater.inflate(R.layout.viewed_job_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewedJobLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order card_vacancy, iconImage, textView, textViewcount; if iconImage is
    // missing, id holds R.id.iconImage at the break and that is the name reported, even if later
    // views are also missing.
    missingId: {
      id = R.id.card_vacancy;
      CardView cardVacancy = ViewBindings.findChildViewById(rootView, id);
      if (cardVacancy == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewcount;
      TextView textViewcount = ViewBindings.findChildViewById(rootView, id);
      if (textViewcount == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout root to be that type.
      return new ViewedJobLayoutBinding((LinearLayout) rootView, cardVacancy, iconImage, textView,
          textViewcount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
