/*
 * Wraps the views of the bottomsheet_location_search layout: a LinearLayout root holding a
 * CardView, a search EditText and a RecyclerView of places. Both inflate overloads build the
 * layout and pass its root to bind, and bind can also be called on a view tree that already
 * exists. bind looks up the three children by ID in a fixed order and builds the object only when
 * all of them are found. If one is missing, it throws a NullPointerException that names the first
 * missing ID.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class BottomsheetLocationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final RecyclerView recyclerViewPlaces;

  private BottomsheetLocationSearchBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull EditText editTextSearch, @NonNull RecyclerView recyclerViewPlaces) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.editTextSearch = editTextSearch;
    this.recyclerViewPlaces = recyclerViewPlaces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater.inflate returns the parent
    // instead of the layout root once it attaches; adding the view by hand keeps root as the
    // layout's own root, which bind casts.
    View root = inflater.inflate(R.layout.bottomsheet_location_search, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetLocationSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewPlaces;
      RecyclerView recyclerViewPlaces = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlaces == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new BottomsheetLocationSearchBinding((LinearLayout) rootView, cardview, editTextSearch,
          recyclerViewPlaces);
    }
    // Reached only through a break; e.g. if cardview is found but editTextSearch is not, id still
    // holds R.id.editTextSearch and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
