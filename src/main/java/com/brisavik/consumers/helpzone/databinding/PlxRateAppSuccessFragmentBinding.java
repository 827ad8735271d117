package com.brisavik.consumers.helpzone.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.design.system.components.button.PLXButton;

/**
 * Holds the rate-app success root, which is fixed at construction.
 */
public final class PlxRateAppSuccessFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public PlxRateAppSuccessFragmentBinding(ConstraintLayout rootView, PLXButton acceptButton) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
