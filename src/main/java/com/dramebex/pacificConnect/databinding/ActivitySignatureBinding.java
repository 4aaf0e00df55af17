/*
 * Binds the views of the activity_signature layout to typed fields, so callers reach them without
 * doing their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required view by ID, wraps the included view in a ToolbarCvProcessBinding,
 * and throws NullPointerException naming the first ID it cannot find. The constructor is private,
 * so bind is the only way to get an instance, and each field is final and set once.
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

public final class ActivitySignatureBinding implements ViewBinding {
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

  private ActivitySignatureBinding(@NonNull RelativeLayout rootView,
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
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use it for the root's layout parameters, while false keeps
    // the root unattached until the optional addView below.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its ID.
    int id;
    // id always holds the last ID tried, so the error names the first view that was absent, for
    // example "com.dramebex.pacificConnect:id/clear_button".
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
      // This runs right after the include check, so anything ToolbarCvProcessBinding.bind throws
      // surfaces before progressBar and later views are looked up.
      ToolbarCvProcessBinding binding_include = ToolbarCvProcessBinding.bind(include);

      // No lookup is needed because the root itself is the main view.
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

      // Reached only when all seven lookups returned a view. The root is passed twice, once as
      // rootView and once as main.
      return new ActivitySignatureBinding((RelativeLayout) rootView, backgroundSignatureImage,
          clearButton, binding_include, main, progressBar, saveButton, signaturePad, txtDatepick);
    }
    // Turns the integer ID into its resource name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
