/*
 * Kotlin no-argument callback bound to a QRPaymentCardConfirmationFragment that, depending on the
 * action id given at construction, either follows the navigation action to the shared QR reading
 * fragment or closes the host activity.
 */
package com.drabenor.qrpayment.colombia.fragments;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.drabenor.qrpayment.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QRPaymentCardConfirmationNavigationAction implements Function0 {
   public final int actionId;
   public final QRPaymentCardConfirmationFragment fragment;

   public QRPaymentCardConfirmationNavigationAction(QRPaymentCardConfirmationFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      Fragment target = this.fragment;
      // Id 0 navigates through the fragment's NavController; every other value takes default and
      // calls finish on the activity.
      switch (this.actionId) {
         case 0:
            FragmentKt.findNavController(target).navigate(R.id.action_QRPaymentCardConfirmation2_to_QRReadingSharedFragment, null);
            return result;
         default:
            target.requireActivity().finish();
            return result;
      }
   }
}
