/*
 * Gives typed access to the jobs layout's two buttons, two text views and LinearLayout root.
 * inflate builds the tree from the layout resource and passes it to bind. bind looks up each ID
 * once, in a fixed order, and throws with the name of the first ID it cannot find.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class FragmentJobsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPremium;

  @NonNull
  public final AppCompatButton btnStandard;

  /**
   * Holds the same object as rootView; bind sets it from the cast root instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView textPremium;

  @NonNull
  public final TextView textStandard;

  private FragmentJobsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnPremium,
      @NonNull AppCompatButton btnStandard, @NonNull LinearLayout main,
      @NonNull TextView textPremium, @NonNull TextView textStandard) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.btnStandard = btnStandard;
    this.main = main;
    this.textPremium = textPremium;
    this.textStandard = textStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true it is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobsBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id set to the lookup that failed. For example, if both buttons are found
    // but textPremium is missing, the error names R.id.textPremium.
    missingId: {
      id = R.id.btnPremium;
      AppCompatButton btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnStandard;
      AppCompatButton btnStandard = ViewBindings.findChildViewById(rootView, id);
      if (btnStandard == null) {
        break missingId;
      }

      // The root is taken as is, because findChildViewById only searches below it. A root that is
      // not a LinearLayout causes a ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.textPremium;
      TextView textPremium = ViewBindings.findChildViewById(rootView, id);
      if (textPremium == null) {
        break missingId;
      }

      id = R.id.textStandard;
      TextView textStandard = ViewBindings.findChildViewById(rootView, id);
      if (textStandard == null) {
        break missingId;
      }

      return new FragmentJobsBinding((LinearLayout) rootView, btnPremium, btnStandard, main,
          textPremium, textStandard);
    }
    // Converts the failing ID to its resource name so the message identifies the view rather than
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
