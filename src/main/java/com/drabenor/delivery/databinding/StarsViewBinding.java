package com.drabenor.delivery.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding class for stars view.
 */
public final class StarsViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout starsContainer;

  /**
   * Both arguments are stored as given; getRoot returns the same rootView instance.
   */
  public StarsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout starsContainer) {
    this.rootView = rootView;
    this.starsContainer = starsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
