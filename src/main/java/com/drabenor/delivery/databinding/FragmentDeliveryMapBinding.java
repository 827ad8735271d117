/*
 * Wraps the delivery map layout, exposing its root ConstraintLayout, a FragmentContainerView
 * (map_commerces) and a search Button. Inflating hands the layout root to bind, which requires
 * both children and otherwise throws naming the missing id.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentDeliveryMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView mapCommerces;

  @NonNull
  public final Button btnSearch;

  public FragmentDeliveryMapBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView mapCommerces, @NonNull Button btnSearch) {
    this.rootView = rootView;
    this.mapCommerces = mapCommerces;
    this.btnSearch = btnSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned; when attachToParent is true the root is
    // added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map_commerces;
      FragmentContainerView mapCommerces = ViewBindings.findChildViewById(rootView, id);
      if (mapCommerces == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      return new FragmentDeliveryMapBinding((ConstraintLayout) rootView, mapCommerces, btnSearch);
    }
    // Example: if btnSearch is missing, id was last set to R.id.btnSearch, so getResourceName
    // yields a name of the form package:id/btnSearch for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
