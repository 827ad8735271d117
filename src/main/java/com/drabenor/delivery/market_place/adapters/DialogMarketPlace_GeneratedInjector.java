/*
 * Hilt_DialogMarketPlace.inject casts the fragment component to this entry point and calls its
 * single method once to fill DialogMarketPlace's injected members.
 */
package com.drabenor.delivery.market_place.adapters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialogMarketPlace.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogMarketPlace_GeneratedInjector {
  void injectDialogMarketPlace(DialogMarketPlace dialogMarketPlace);
}
