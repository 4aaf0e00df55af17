/*
 * Wraps the inflated activity_jobs layout, a LinearLayout root holding two AppCompatButtons and
 * two TextViews, with one final field per view. The inflate overloads build the view tree and
 * always finish in bind, and callers with an already inflated view can call bind directly. bind
 * either returns a binding with every field set or throws, so an existing binding never holds a
 * null view.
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

public final class ActivityJobsBinding implements ViewBinding {
  /**
   * Same object as main; kept so getRoot can return it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPremium;

  @NonNull
  public final AppCompatButton btnStandard;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView textPremium;

  @NonNull
  public final TextView textStandard;

  private ActivityJobsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnPremium,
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
  public static ActivityJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout params and
    // the attach step is left to the addView below.
    View root = inflater.inflate(R.layout.activity_jobs, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it holds the first id in this order
    // that was not found; for example, if btnPremium is found but btnStandard is not, the
    // exception names btnStandard.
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

      // This is the root itself, not a child lookup, and the cast throws ClassCastException if the
      // root is not a LinearLayout.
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

      return new ActivityJobsBinding((LinearLayout) rootView, btnPremium, btnStandard, main,
          textPremium, textStandard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
