/*
 * Hilt_MarketPlaceListFragment.inject casts the fragment component to this entry point and calls
 * its single method once to fill MarketPlaceListFragment's injected members.
 */
package com.drabenor.delivery.market_place.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketPlaceListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarketPlaceListFragment_GeneratedInjector {
  void injectMarketPlaceListFragment(MarketPlaceListFragment marketPlaceListFragment);
}
