/*
 * Implements ViewBinding but keeps no views, so getRoot returns null.
 */
package com.jalsadex.views.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AppbarBackArrowBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
