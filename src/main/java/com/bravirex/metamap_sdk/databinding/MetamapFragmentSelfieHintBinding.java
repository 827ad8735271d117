package com.bravirex.metamap_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravirex.sdk_components.widget.MetamapIconButton;

/**
 * Instances come only from the constructor, so the caller supplies the root and the button, both
 * marked non-null.
 */
public final class MetamapFragmentSelfieHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton button;

  public MetamapFragmentSelfieHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
