/*
 * Holds the rate-us success dialog's views under its ConstraintLayout root. Only a constructor
 * builds it, so whoever creates it must already hold the three views.
 */
package com.brisavik.consumers.helpzone.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.design.system.components.button.PLXButton;
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;

/**
 * Binding of dialog_fragment_rate_us_success: the back button and the app bar that
 * RateUsSuccessDialogFragment wires up.
 */
public final class DialogFragmentRateUsSuccessBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final PLXButton back;
  public final UICustomAppBar appBar;

  public DialogFragmentRateUsSuccessBinding(ConstraintLayout rootView, PLXButton back, UICustomAppBar appBar) {
    this.rootView = rootView;
    this.back = back;
    this.appBar = appBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
