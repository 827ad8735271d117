/*
 * Satisfies the ViewBinding interface, but getRoot returns null instead of a view.
 */
package com.brisavik.consumers.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityPlxSplashBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
