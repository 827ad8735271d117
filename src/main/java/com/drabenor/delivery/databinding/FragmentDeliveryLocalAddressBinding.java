/*
 * Empty ViewBinding: it binds no views and its getRoot returns null.
 */
package com.drabenor.delivery.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentDeliveryLocalAddressBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
