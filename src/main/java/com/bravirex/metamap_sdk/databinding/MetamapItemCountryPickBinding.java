/*
 * Wraps one item of the metamap_item_country_pick layout, exposing its ConstraintLayout root, a
 * divider View and two TextViews. bind resolves the three children under the root in order and
 * throws on the first missing one. inflate creates the root and delegates to bind.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MetamapItemCountryPickBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Unlike the field order, the root is the last parameter here, so direct callers must pass the
   * three children first and the ConstraintLayout last.
   */
  public MetamapItemCountryPickBinding(@NonNull View divider, @NonNull TextView tvItem, @NonNull TextView tvTitle, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvItem = tvItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemCountryPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemCountryPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_item_country_pick, parent, false);
    if (attachToParent) {
      // This branch runs only when attachToParent is true, and parent must then not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemCountryPickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast root goes last to match the constructor's parameter order.
      return new MetamapItemCountryPickBinding(divider, tvItem, tvTitle, (ConstraintLayout) rootView);
    }
    // If tvItem were missing, id would equal R.id.tvItem here, and the message would end with its
    // package:id/tvItem name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
