/*
 * Binds the recruiter response layout, a LinearLayout root holding one required RecyclerView.
 * inflate inflates R.layout.fragment_recuriter_response, optionally adds the root to a parent,
 * then calls bind. bind either builds the binding or throws a NullPointerException naming the
 * missing ID.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class FragmentRecuriterResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewResponses;

  private FragmentRecuriterResponseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewResponses) {
    this.rootView = rootView;
    this.recyclerViewResponses = recyclerViewResponses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecuriterResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecuriterResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that root stays the layout's own root, which the
    // LinearLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_recuriter_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecuriterResponseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewResponses;
      RecyclerView recyclerViewResponses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResponses == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view whose root is not a
      // LinearLayout.
      return new FragmentRecuriterResponseBinding((LinearLayout) rootView, recyclerViewResponses);
    }
    // Reached only through the break, with id still set to recyclerViewResponses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
