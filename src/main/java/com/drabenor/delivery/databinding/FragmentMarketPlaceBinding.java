/*
 * View binding for the marketplace fragment layout that keeps only its root ConstraintLayout.
 * Inflation goes through bind, which checks no child views and rejects only a null root.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMarketPlaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentMarketPlaceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater, so the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_market_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketPlaceBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding with a null root would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a ConstraintLayout throws ClassCastException here.
    return new FragmentMarketPlaceBinding((ConstraintLayout) rootView);
  }
}
