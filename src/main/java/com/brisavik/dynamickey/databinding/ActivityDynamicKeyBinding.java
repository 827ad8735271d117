package com.brisavik.dynamickey.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root layout and its content text view; getRoot returns the same layout given to the
 * constructor.
 */
public final class ActivityDynamicKeyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView contentText;

  public ActivityDynamicKeyBinding(ConstraintLayout rootView,
      AppCompatTextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
