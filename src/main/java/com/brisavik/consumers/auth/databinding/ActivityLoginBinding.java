/*
 * Implements the ViewBinding interface for the login activity layout, exposing only getRoot.
 */
package com.brisavik.consumers.auth.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityLoginBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
