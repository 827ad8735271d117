/*
 * A ViewBinding whose only member, getRoot, returns null instead of an inflated view.
 */
package com.brisavik.dynamickey.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentKeyExpiredBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
