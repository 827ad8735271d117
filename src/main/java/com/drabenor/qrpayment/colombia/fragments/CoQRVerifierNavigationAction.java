/*
 * Kotlin no-argument callback tied to one CoQRVerifierFragment that either navigates to the shared
 * QR reading destination or finishes the host activity, depending on the action id fixed at
 * construction.
 */
package com.drabenor.qrpayment.colombia.fragments;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.drabenor.qrpayment.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoQRVerifierNavigationAction implements Function0 {
   public final int actionId;
   public final CoQRVerifierFragment fragment;

   public CoQRVerifierNavigationAction(CoQRVerifierFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      Fragment target = this.fragment;
      // Only id 0 navigates; any other id, such as 1 or -1, falls to default and finishes the
      // activity.
      switch (this.actionId) {
         case 0:
            FragmentKt.findNavController(target).navigate(R.id.goToQRReadingSharedFragment, null);
            return result;
         default:
            target.requireActivity().finish();
            return result;
      }
   }
}
