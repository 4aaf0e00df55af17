/*
 * Binds the activity_add_hobbies layout: a save button, four hobby edit fields and an included
 * toolbar with its own ToolbarCvProcessBinding. inflate creates the tree and passes it to bind.
 * bind finds each view in field order and throws on the first one absent, naming its resource.
 * main is the root view itself, so only the seven children can be missing.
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

public final class ActivityAddHobbiesBinding implements ViewBinding {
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

  @NonNull
  public final ToolbarCvProcessBinding include;

  /**
   * main is the root view cast to ConstraintLayout, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The constructor is private, so instances come only from bind with all eight references filled.
   */
  private ActivityAddHobbiesBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAddHobbiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHobbiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; addView then attaches it when asked. A true flag with a
    // null parent throws at that call.
    View root = inflater.inflate(R.layout.activity_add_hobbies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHobbiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup overwrites id before checking, so a break carries the missing view's id out of
    // the block, e.g. edthobby3 when only that field is absent.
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
      // The include is bound as a ToolbarCvProcessBinding, not the Toolbar2Binding used by the
      // other screens, so its fields differ.
      ToolbarCvProcessBinding binding_include = ToolbarCvProcessBinding.bind(include);

      // This cast throws ClassCastException, not the missing-view error, if the root has another
      // type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityAddHobbiesBinding((ConstraintLayout) rootView, btnSave, edthobby1, edthobby2,
          edthobby3, edthobby4, binding_include, main);
    }
    // Only a failed lookup reaches here; the resource name makes the message identify the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
