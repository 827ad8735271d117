package com.brisavik.recoverNip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;

/**
 * Binds the activity layout; callers reach the custom app bar through its own field.
 */
public final class ActivityRecoverNipBinding implements ViewBinding {
  public final ConstraintLayout appBar;

  public final UICustomAppBar UICustomAppBar;

  public ActivityRecoverNipBinding(ConstraintLayout appBar,
      UICustomAppBar uICustomAppBar) {
    this.appBar = appBar;
    this.UICustomAppBar = uICustomAppBar;
  }

  @Override
  public View getRoot() {
    // The root is the layout held in appBar, not the UICustomAppBar view.
    return appBar;
  }
}
