package com.drabenor.qrpayment.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.design.system.components.button.PLXButton;

/**
 * The root must be a ConstraintLayout, and button is the only child exposed.
 */
public final class FragmentBalanceErrorBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final PLXButton button;

   public FragmentBalanceErrorBinding(ConstraintLayout rootView, PLXButton button) {
      this.rootView = rootView;
      this.button = button;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
