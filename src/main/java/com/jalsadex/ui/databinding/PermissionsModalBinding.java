package com.jalsadex.ui.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.design.system.components.button.PLXButton;

/**
 * Root is a CardView here, unlike the ConstraintLayout roots of the other bindings.
 */
public final class PermissionsModalBinding implements ViewBinding {
  public final CardView rootView;

  public final PLXButton button;

  public PermissionsModalBinding(CardView rootView, PLXButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
