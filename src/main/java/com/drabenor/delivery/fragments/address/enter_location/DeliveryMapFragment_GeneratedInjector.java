/*
 * Entry point in the fragment component; Hilt_DeliveryMapFragment casts its component to this type
 * and calls the single method to fill in the map fragment's fields.
 */
package com.drabenor.delivery.fragments.address.enter_location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeliveryMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeliveryMapFragment_GeneratedInjector {
  void injectDeliveryMapFragment(DeliveryMapFragment deliveryMapFragment);
}
