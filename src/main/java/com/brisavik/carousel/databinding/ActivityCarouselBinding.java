/*
 * Implements the ViewBinding contract for the carousel activity layout.
 */
package com.brisavik.carousel.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityCarouselBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
