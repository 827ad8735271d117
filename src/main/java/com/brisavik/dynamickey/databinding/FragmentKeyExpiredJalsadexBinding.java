package com.brisavik.dynamickey.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.design.system.components.button.PLXButton;

/**
 * Pairs the root layout with its action button; getRoot returns exactly the layout passed to the
 * constructor.
 */
public final class FragmentKeyExpiredJalsadexBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final PLXButton actionButton;

  public FragmentKeyExpiredJalsadexBinding(ConstraintLayout rootView,
      PLXButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
