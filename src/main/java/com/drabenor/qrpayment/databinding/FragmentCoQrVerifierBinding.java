package com.drabenor.qrpayment.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds only the root layout. No child views are exposed to callers.
 */
public final class FragmentCoQrVerifierBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public FragmentCoQrVerifierBinding(ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
