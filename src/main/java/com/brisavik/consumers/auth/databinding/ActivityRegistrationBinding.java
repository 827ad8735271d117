/*
 * Implements the ViewBinding interface for the registration activity layout, exposing only
 * getRoot.
 */
package com.brisavik.consumers.auth.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityRegistrationBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
