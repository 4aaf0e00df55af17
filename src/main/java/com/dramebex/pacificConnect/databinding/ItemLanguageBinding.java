/*
 * Wraps the item_language layout, whose root is a ConstraintLayout, and exposes a card, a delete
 * image, and texts for language and level. inflate creates the view tree and passes its root to
 * bind. bind requires all four children and throws NullPointerException naming the first one that
 * is absent. getRoot returns the root typed as ConstraintLayout, matching the cast in bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ItemLanguageBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other item bindings here, this root is a
   * ConstraintLayout. Changing the root element type of the layout would make the cast in bind
   * throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtLevel;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMain,
      @NonNull ImageView imgDelete, @NonNull TextView txtLanguage, @NonNull TextView txtLevel) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.imgDelete = imgDelete;
    this.txtLanguage = txtLanguage;
    this.txtLevel = txtLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent and attachToParent false, the view is built without container layout
   * params. Passing true with a null parent throws at addView.
   */
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order card_main, imgDelete, txt_Language, txt_level. The first one that
    // is null ends the block, so only that id appears in the message.
    missingId: {
      id = R.id.card_main;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // The id uses a capital L in txt_Language, while the field is txtLanguage.
      id = R.id.txt_Language;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txt_level;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      return new ItemLanguageBinding((ConstraintLayout) rootView, cardMain, imgDelete, txtLanguage,
          txtLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
