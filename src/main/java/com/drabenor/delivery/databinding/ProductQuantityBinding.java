package com.drabenor.delivery.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding over a ConstraintLayout root exposing the quantityInput EditText; references are
 * set once in the constructor.
 */
public final class ProductQuantityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText quantityInput;

  public ProductQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull EditText quantityInput) {
    this.rootView = rootView;
    this.quantityInput = quantityInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
