package com.drabenor.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding that exposes only its ConstraintLayout root, set once in the constructor.
 */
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
}
