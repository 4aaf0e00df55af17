/*
 * Binds the document-verification layout, keeping typed references to its badge, note and plain
 * TextViews, the RecyclerView documentRecyclerView and its LinearLayout root. inflate always
 * inflates the layout detached, optionally adds the root to the given parent, and then delegates
 * to bind. bind searches the root's descendants for each ID in a fixed order and stops at the
 * first one that is absent, reporting it by resource name in a NullPointerException. The same root
 * view is returned by getRoot and exposed as main.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivityRecruiterDocVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final RecyclerView documentRecyclerView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final TextView textView;

  private ActivityRecruiterDocVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView badgeTextView, @NonNull RecyclerView documentRecyclerView,
      @NonNull LinearLayout main, @NonNull TextView noteTextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.badgeTextView = badgeTextView;
    this.documentRecyclerView = documentRecyclerView;
    this.main = main;
    this.noteTextView = noteTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruiterDocVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruiterDocVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses the parent for layout params, and the
    // explicit addView below does the attaching only when requested.
    View root = inflater.inflate(R.layout.activity_recruiter_doc_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruiterDocVerificationBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means a required view was not found; id holds its ID.
    int id;
    missingId: {
      // The lookups run as badgeTextView, documentRecyclerView, noteTextView, textView; when
      // several views are missing, only the first in this order is reported.
      id = R.id.badgeTextView;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.documentRecyclerView;
      RecyclerView documentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (documentRecyclerView == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException before noteTextView and textView are even checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.noteTextView;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityRecruiterDocVerificationBinding((LinearLayout) rootView, badgeTextView,
          documentRecyclerView, main, noteTextView, textView);
    }
    // This line is reached only through a break, so id always holds the ID whose lookup just
    // returned null, never a value from a successful step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
