/*
 * Entry point in the fragment component; Hilt_ConfirmDeliveryFragment casts its component to this
 * type and calls the single method to fill in the fragment's fields.
 */
package com.drabenor.delivery.fragments.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmDeliveryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfirmDeliveryFragment_GeneratedInjector {
  void injectConfirmDeliveryFragment(ConfirmDeliveryFragment confirmDeliveryFragment);
}
