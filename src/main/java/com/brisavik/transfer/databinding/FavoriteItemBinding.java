/*
 * Implements the ViewBinding contract with a getRoot that returns null rather than a view.
 */
package com.brisavik.transfer.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FavoriteItemBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
