/*
 * Binds the activity_hobbies_exp layout: four edit fields, a save button and an included layout
 * exposed as a nested ToolbarCvProcessBinding. inflate builds the tree and calls bind. bind
 * resolves six child ids in order, binds the include and takes the root as main, then either
 * constructs the holder or throws naming the first absent id.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ActivityHobbiesExpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText edthobby1;

  @NonNull
  public final EditText edthobby2;

  @NonNull
  public final EditText edthobby3;

  @NonNull
  public final EditText edthobby4;

  /**
   * Nested binding over the included view rather than the view itself.
   */
  @NonNull
  public final ToolbarCvProcessBinding include;

  /**
   * Same object as rootView, taken by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The four EditText parameters share a type, so their order must match the call in bind, or the
   * fields would point at the wrong inputs.
   */
  private ActivityHobbiesExpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull EditText edthobby1, @NonNull EditText edthobby2,
      @NonNull EditText edthobby3, @NonNull EditText edthobby4,
      @NonNull ToolbarCvProcessBinding include, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edthobby1 = edthobby1;
    this.edthobby2 = edthobby2;
    this.edthobby3 = edthobby3;
    this.edthobby4 = edthobby4;
    this.include = include;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHobbiesExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHobbiesExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; addView below attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hobbies_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHobbiesExpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edthobby1;
      EditText edthobby1 = ViewBindings.findChildViewById(rootView, id);
      if (edthobby1 == null) {
        break missingId;
      }

      id = R.id.edthobby2;
      EditText edthobby2 = ViewBindings.findChildViewById(rootView, id);
      if (edthobby2 == null) {
        break missingId;
      }

      id = R.id.edthobby3;
      EditText edthobby3 = ViewBindings.findChildViewById(rootView, id);
      if (edthobby3 == null) {
        break missingId;
      }

      id = R.id.edthobby4;
      EditText edthobby4 = ViewBindings.findChildViewById(rootView, id);
      if (edthobby4 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Reached only after the presence check, so the nested bind never receives null.
      ToolbarCvProcessBinding binding_include = ToolbarCvProcessBinding.bind(include);

      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityHobbiesExpBinding((ConstraintLayout) rootView, btnSave, edthobby1,
          edthobby2, edthobby3, edthobby4, binding_include, main);
    }
    // Example: if edthobby3 is the first absent view, id was last set to R.id.edthobby3, so
    // edthobby4 and include are never looked up and the message names edthobby3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
