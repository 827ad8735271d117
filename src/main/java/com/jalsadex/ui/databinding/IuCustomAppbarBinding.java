/*
 * Holds the app bar's root ConstraintLayout and its navigation icon. It has no inflate or bind
 * method, so callers construct it from views they have already found.
 */
package com.jalsadex.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IuCustomAppbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView navIcon;

  public IuCustomAppbarBinding(ConstraintLayout rootView,
      AppCompatImageView navIcon, TextView title) {
    this.rootView = rootView;
    this.navIcon = navIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
