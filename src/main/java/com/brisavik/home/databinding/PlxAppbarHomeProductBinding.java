package com.brisavik.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for plx_appbar_home_product, the app bar included as appbar_login in
 * plx_activity_new_home; PlxActivityNewHomeBinding builds it with the title and help icon.
 */
public final class PlxAppbarHomeProductBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final TextView appbarTitle;
  public final AppCompatImageView iconHelpAppbar;

  public PlxAppbarHomeProductBinding(ConstraintLayout root, TextView appbarTitle,
      AppCompatImageView iconHelpAppbar) {
    this.root = root;
    this.appbarTitle = appbarTitle;
    this.iconHelpAppbar = iconHelpAppbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
