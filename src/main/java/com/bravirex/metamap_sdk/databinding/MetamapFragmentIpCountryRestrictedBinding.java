package com.bravirex.metamap_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps an included error layout binding. getRoot returns the outer ConstraintLayout, not the
 * included layout's root.
 */
public final class MetamapFragmentIpCountryRestrictedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MetamapErrorLayoutBinding errorLayout;

  public MetamapFragmentIpCountryRestrictedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapErrorLayoutBinding errorLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
