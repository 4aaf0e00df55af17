/*
 * Binds the item_locality layout, a LinearLayout root with a single locality name text, for
 * callers that obtain it through inflate or bind.
 */
package com.dramebex.pacificConnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.pacificConnect.R;

public final class ItemLocalityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView localityName;

  private ItemLocalityBinding(@NonNull LinearLayout rootView, @NonNull TextView localityName) {
    this.rootView = rootView;
    this.localityName = localityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes layout params during inflation. Attaching happens through addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static ItemLocalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_locality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required view, bind needs no labeled block. It looks up locality_name under the
   * root, throws NullPointerException naming that id when it is absent, and otherwise casts the
   * root and builds the instance.
   */
  @NonNull
  public static ItemLocalityBinding bind(@NonNull View rootView) {
    int id = R.id.locality_name;
    TextView localityName = ViewBindings.findChildViewById(rootView, id);
    if (localityName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemLocalityBinding((LinearLayout) rootView, localityName);
  }
}
