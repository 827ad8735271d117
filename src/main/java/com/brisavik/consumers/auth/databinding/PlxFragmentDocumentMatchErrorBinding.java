package com.brisavik.consumers.auth.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.design.system.components.button.PLXButton;

/**
 * Binding whose root is the ConstraintLayout passed in; the root is final and set once.
 */
public final class PlxFragmentDocumentMatchErrorBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public PlxFragmentDocumentMatchErrorBinding(
      ConstraintLayout rootLayout,
      PLXButton button,
      PLXButton secondButton) {
    this.rootLayout = rootLayout;
  }

  @Override
  public View getRoot() {
    // Returns the same root instance given to the constructor.
    return rootLayout;
  }
}
