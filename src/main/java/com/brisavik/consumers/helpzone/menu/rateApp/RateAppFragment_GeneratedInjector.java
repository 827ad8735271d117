/*
 * Declares the FragmentComponent entry point that injects RateAppFragment's members;
 * Hilt_RateAppFragment casts its component to this type on attach.
 */
package com.brisavik.consumers.helpzone.menu.rateApp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RateAppFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RateAppFragment_GeneratedInjector {
  void injectRateAppFragment(RateAppFragment rateAppFragment);
}
