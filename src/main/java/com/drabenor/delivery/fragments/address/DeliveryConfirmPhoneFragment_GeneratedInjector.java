/*
 * Installed in Hilt's fragment component, so Hilt_DeliveryConfirmPhoneFragment.inject can cast
 * that component to this interface.
 */
package com.drabenor.delivery.fragments.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeliveryConfirmPhoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeliveryConfirmPhoneFragment_GeneratedInjector {
  /**
   * Its Hilt base calls this at most once per fragment instance.
   */
  void injectDeliveryConfirmPhoneFragment(DeliveryConfirmPhoneFragment deliveryConfirmPhoneFragment);
}
