/*
 * Wraps the single_row_vacancy card, exposing its ImageView, one title TextView and the card
 * itself. inflate builds the tree and defers to bind. bind casts the root, then resolves img
 * before txt_title, and throws NullPointerException naming the first one that is absent.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class SingleRowVacancyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; bind supplies the root for both fields.
   */
  @NonNull
  public final CardView cardLog;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txtTitle;

  private SingleRowVacancyBinding(@NonNull CardView rootView, @NonNull CardView cardLog,
      @NonNull ImageView img, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardLog = cardLog;
    this.img = img;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRowVacancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent still contributes layout params; with attachToParent true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.single_row_vacancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowVacancyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name below.
    int id;
    missingId: {
      // Fails with ClassCastException if the layout root is not a CardView, before either child is
      // searched.
      CardView cardLog = (CardView) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Reached only when img was found. A missing title therefore leaves id as R.id.txt_title for
      // the message.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All lookups succeeded here, so every @NonNull field receives a real view.
      return new SingleRowVacancyBinding((CardView) rootView, cardLog, img, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
