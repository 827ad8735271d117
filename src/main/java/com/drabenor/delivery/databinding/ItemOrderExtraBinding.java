/*
 * Binds nothing; getRoot returns null, so no view hierarchy comes with it.
 */
package com.drabenor.delivery.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemOrderExtraBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
