/*
 * Gives typed access to the views in the activity_signature_exp layout. It has the same fields and
 * lookup order as ActivitySignatureBinding but uses a different layout resource. inflate builds
 * the tree and passes its root to bind. bind resolves each required ID under that root, turns the
 * included view into a ToolbarCvProcessBinding, and throws NullPointerException naming the first
 * missing ID. Instances come only from bind, because the constructor is private.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.dramebex.pacificConnect.R;

public final class ActivitySignatureExpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundSignatureImage;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final ToolbarCvProcessBinding include;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView txtDatepick;

  private ActivitySignatureExpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundSignatureImage, @NonNull Button clearButton,
      @NonNull ToolbarCvProcessBinding include, @NonNull RelativeLayout main,
      @NonNull ProgressBar progressBar, @NonNull Button saveButton,
      @NonNull SignaturePad signaturePad, @NonNull TextView txtDatepick) {
    this.rootView = rootView;
    this.backgroundSignatureImage = backgroundSignatureImage;
    this.clearButton = clearButton;
    this.include = include;
    this.main = main;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.signaturePad = signaturePad;
    this.txtDatepick = txtDatepick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, because with true the inflater returns the parent
    // instead of the inflated root. Attaching is done separately below so that bind still gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_signature_exp, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureExpBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its ID.
    int id;
    // Checks run in field order and stop at the first absent view. id then names that view, for
    // example "com.dramebex.pacificConnect:id/save_button".
    missingId: {
      id = R.id.backgroundSignatureImage;
      ImageView backgroundSignatureImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSignatureImage == null) {
        break missingId;
      }

      id = R.id.clear_button;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the include lookup succeeded, so include is never null here.
      ToolbarCvProcessBinding binding_include = ToolbarCvProcessBinding.bind(include);

      // The root view doubles as main, and a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.txt_datepick;
      TextView txtDatepick = ViewBindings.findChildViewById(rootView, id);
      if (txtDatepick == null) {
        break missingId;
      }

      // Each local is non-null at this point, because every lookup above breaks out on null.
      return new ActivitySignatureExpBinding((RelativeLayout) rootView, backgroundSignatureImage,
          clearButton, binding_include, main, progressBar, saveButton, signaturePad, txtDatepick);
    }
    // Only a break reaches this line, so id holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
