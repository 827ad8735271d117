/*
 * Binds a result row with a title and a result text: inflate loads
 * R.layout.places_result_withtitle_item and bind finds both TextViews by ID, returning a binding
 * or throwing a NullPointerException naming the first missing one.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PlacesResultWithtitleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView title;

  public PlacesResultWithtitleItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView result, @NonNull TextView title) {
    this.rootView = rootView;
    this.result = result;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacesResultWithtitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the XML root's layout params are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacesResultWithtitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.places_result_withtitle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacesResultWithtitleItemBinding bind(@NonNull View rootView) {
    int id;
    // result is checked before title, so if both are absent the error names result.
    missingId: {
      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException.
      return new PlacesResultWithtitleItemBinding((ConstraintLayout) rootView, result, title);
    }
    // getResourceName turns the failing integer ID into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
