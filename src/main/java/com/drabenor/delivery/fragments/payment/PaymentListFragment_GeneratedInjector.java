/*
 * Fragment-component entry point that Hilt_PaymentListFragment casts to when injecting.
 */
package com.drabenor.delivery.fragments.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentListFragment_GeneratedInjector {
  /**
   * Fills PaymentListFragment's injected members; called once per instance.
   */
  void injectPaymentListFragment(PaymentListFragment paymentListFragment);
}
