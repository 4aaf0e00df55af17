/*
 * Gives typed access to the five required views of the bottom_sheet_layout_location layout: two
 * Material buttons, a progress bar and two text views. Callers inflate the resource or hand an
 * existing root to bind. bind resolves each id under that root in declaration order. The private
 * constructor runs only after every view is found; the first missing view makes bind throw with
 * its resource name.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dramebex.pacificConnect.R;

/**
 * Holds final, non-null references only. Nothing is mutated after construction.
 */
public final class BottomSheetLayoutLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These are MaterialButton from the Material library, so the fields expose its styling API and
   * not just a plain Button.
   */
  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonUpdate;

  /**
   * The progressBar id is also used in the work experience layout. The lookup is limited to this
   * root, so the other layout's view is never returned here.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textviewCity;

  @NonNull
  public final TextView textviewLocality;

  private BottomSheetLayoutLocationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonUpdate,
      @NonNull ProgressBar progressBar, @NonNull TextView textviewCity,
      @NonNull TextView textviewLocality) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonUpdate = buttonUpdate;
    this.progressBar = progressBar;
    this.textviewCity = textviewCity;
    this.textviewLocality = textviewLocality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent, so nothing is attached and no container layout params
    // are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by the explicit addView, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutLocationBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in declaration order. Breaking out of this labeled block on the first null keeps
    // id on that view, so the exception names the right one.
    missingId: {
      id = R.id.buttonCancel;
      // findChildViewById searches below rootView and returns null when no descendant has the id,
      // so each result is null-checked.
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonUpdate;
      MaterialButton buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textviewCity;
      TextView textviewCity = ViewBindings.findChildViewById(rootView, id);
      if (textviewCity == null) {
        break missingId;
      }

      id = R.id.textviewLocality;
      TextView textviewLocality = ViewBindings.findChildViewById(rootView, id);
      if (textviewLocality == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Binding a tree whose root is another type throws
      // ClassCastException.
      return new BottomSheetLayoutLocationBinding((LinearLayout) rootView, buttonCancel,
          buttonUpdate, progressBar, textviewCity, textviewLocality);
    }
    // The exception message carries the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
