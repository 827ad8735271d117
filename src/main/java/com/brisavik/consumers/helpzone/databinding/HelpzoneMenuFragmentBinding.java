/*
 * ViewBinding implementation whose only method, getRoot, returns null instead of a view.
 */
package com.brisavik.consumers.helpzone.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class HelpzoneMenuFragmentBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
