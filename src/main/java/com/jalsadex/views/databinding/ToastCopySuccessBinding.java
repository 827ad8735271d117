/*
 * ViewBinding that holds only the ConstraintLayout given to its constructor and returns it
 * unchanged from getRoot. It keeps no references to child views.
 */
package com.jalsadex.views.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToastCopySuccessBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ToastCopySuccessBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
