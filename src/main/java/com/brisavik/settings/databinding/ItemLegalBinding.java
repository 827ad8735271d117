package com.brisavik.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one legal row: the root layout and its text view, both final and set once at
 * construction.
 */
public final class ItemLegalBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView legalTextView;

  public ItemLegalBinding(ConstraintLayout rootView,
      AppCompatTextView legalTextView) {
    this.rootView = rootView;
    this.legalTextView = legalTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
