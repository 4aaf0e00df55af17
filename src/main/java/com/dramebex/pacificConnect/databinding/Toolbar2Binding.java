/*
 * Wraps the inflated toolbar2 layout and exposes two text views and a back image button under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind finds the three
 * children in order and throws on the first one missing, so a returned binding never holds a null
 * field.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class Toolbar2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Standard;

  @NonNull
  public final ImageButton btnBackBuildCV;

  @NonNull
  public final TextView txtProcessCount;

  private Toolbar2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView Standard,
      @NonNull ImageButton btnBackBuildCV, @NonNull TextView txtProcessCount) {
    this.rootView = rootView;
    this.Standard = Standard;
    this.btnBackBuildCV = btnBackBuildCV;
    this.txtProcessCount = txtProcessCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Toolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Toolbar2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Standard is searched first, then btnBackBuildCV, then the process-count text.
    missingId: {
      id = R.id.Standard;
      TextView Standard = ViewBindings.findChildViewById(rootView, id);
      if (Standard == null) {
        break missingId;
      }

      id = R.id.btnBackBuildCV;
      ImageButton btnBackBuildCV = ViewBindings.findChildViewById(rootView, id);
      if (btnBackBuildCV == null) {
        break missingId;
      }

      // The id is txt_processCount while the field is txtProcessCount, so searches across layout
      // and code must use both spellings.
      id = R.id.txt_processCount;
      TextView txtProcessCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessCount == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw.
      return new Toolbar2Binding((ConstraintLayout) rootView, Standard, btnBackBuildCV,
          txtProcessCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
