package com.brisavik.consumers.auth.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.design.system.components.button.PLXButton;

/**
 * Binding that keeps the root layout and one button, both final and set only in the constructor.
 */
public final class PlxFragmentRegistrationGeneralErrorBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final PLXButton button;

  public PlxFragmentRegistrationGeneralErrorBinding(ConstraintLayout rootLayout,
      PLXButton button) {
    this.rootLayout = rootLayout;
    this.button = button;
  }

  @Override
  public View getRoot() {
    // Returns the root passed in, never a newly inflated view.
    return rootLayout;
  }
}
