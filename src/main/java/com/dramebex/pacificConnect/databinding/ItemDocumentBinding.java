/*
 * Gives typed access to the item_document layout: a LinearLayout root with a TextView labelled
 * btnUpload, a checkmark ImageView, a nested LinearLayout and a document-name TextView. The
 * inflate methods feed bind, which checks the four children one by one. On the first absence, bind
 * throws a NullPointerException naming that id, so a caller gets either a fully populated object
 * or none.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final ImageView imgCheckmark;

  /**
   * A nested container below the root, distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linerLayoutUpload;

  @NonNull
  public final TextView txtDocumentName;

  private ItemDocumentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpload,
      @NonNull ImageView imgCheckmark, @NonNull LinearLayout linerLayoutUpload,
      @NonNull TextView txtDocumentName) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.imgCheckmark = imgCheckmark;
    this.linerLayoutUpload = linerLayoutUpload;
    this.txtDocumentName = txtDocumentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the row root, which bind needs in
    // order to search its children and cast it.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves its own id in id. For example, if txtDocumentName alone is
    // missing, three lookups succeed and the fourth triggers the break with R.id.txtDocumentName.
    missingId: {
      id = R.id.btnUpload;
      TextView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.imgCheckmark;
      ImageView imgCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckmark == null) {
        break missingId;
      }

      // The resource id liner_layout_Upload maps to the field linerLayoutUpload; the id's spelling
      // must match the layout file or the lookup returns null.
      id = R.id.liner_layout_Upload;
      LinearLayout linerLayoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (linerLayoutUpload == null) {
        break missingId;
      }

      id = R.id.txtDocumentName;
      TextView txtDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (txtDocumentName == null) {
        break missingId;
      }

      return new ItemDocumentBinding((LinearLayout) rootView, btnUpload, imgCheckmark,
          linerLayoutUpload, txtDocumentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
