package com.drabenor.qrpayment.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.design.system.components.button.PLXButton;

/**
 * Holds the root ConstraintLayout and its single button. getRoot returns the root passed to the
 * constructor.
 */
public final class FragmentTxnNotAllowedBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final PLXButton button;

   public FragmentTxnNotAllowedBinding(ConstraintLayout rootView, PLXButton button) {
      this.rootView = rootView;
      this.button = button;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
