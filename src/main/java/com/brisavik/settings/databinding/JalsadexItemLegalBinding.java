/*
 * Declares a ViewBinding type that holds no view references at all.
 */
package com.brisavik.settings.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class JalsadexItemLegalBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
