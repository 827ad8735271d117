/*
 * Hilt_MarketPlaceErrorFragment.inject casts the fragment component to this entry point and calls
 * its single method once to fill MarketPlaceErrorFragment's injected members.
 */
package com.drabenor.delivery.market_place.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketPlaceErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarketPlaceErrorFragment_GeneratedInjector {
  void injectMarketPlaceErrorFragment(MarketPlaceErrorFragment marketPlaceErrorFragment);
}
