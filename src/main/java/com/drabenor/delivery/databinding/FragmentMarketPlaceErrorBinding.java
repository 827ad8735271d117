/*
 * Holds no views and has no bind or inflate method; getRoot returns null.
 */
package com.drabenor.delivery.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentMarketPlaceErrorBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
