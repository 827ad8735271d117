package com.jalsadex.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.design.system.components.button.PLXButton;

/**
 * Wraps the given root and button; no lookup here, so callers supply both views.
 */
public final class DialogFragmentPlxFullSizeErrorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final PLXButton button;

  public DialogFragmentPlxFullSizeErrorBinding(ConstraintLayout rootView,
      PLXButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
