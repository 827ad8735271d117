/*
 * Implements the ViewBinding interface, so it can be supplied wherever a ViewBinding is expected.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class MetamapLocationFetchingDialogBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
