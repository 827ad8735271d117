/*
 * Hilt_MarketPlaceFragment.inject casts the fragment component to this entry point and calls its
 * one method once to fill MarketPlaceFragment's injected members.
 */
package com.drabenor.delivery.market_place.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketPlaceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarketPlaceFragment_GeneratedInjector {
  void injectMarketPlaceFragment(MarketPlaceFragment marketPlaceFragment);
}
