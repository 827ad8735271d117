package com.jalsadex.ui.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class UiLoadingComponentBinding implements ViewBinding {
  // No root view is held.
  @Override
  public View getRoot() {
    // Callers must null-check getRoot before attaching or measuring its result.
    return null;
  }
}
