package com.brisavik.consumers.helpzone.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.design.system.components.button.PLXButton;

/**
 * Holds the success layout's root and its button; both are fixed at construction.
 */
public final class PlxContactFormSuccessLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final PLXButton button;

  public PlxContactFormSuccessLayoutBinding(ConstraintLayout rootView, PLXButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
