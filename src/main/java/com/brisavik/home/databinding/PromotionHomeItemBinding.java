package com.brisavik.home.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * This binding stores no views, and getRoot always returns null.
 */
public final class PromotionHomeItemBinding implements ViewBinding {
  @Override public final View getRoot() {
    return null;
  }
}
