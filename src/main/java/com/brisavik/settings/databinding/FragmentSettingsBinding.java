package com.brisavik.settings.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the fragment_settings layout; it declares no view fields.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
