/*
 * Declares the FragmentComponent entry point that injects SuccessRateAppFragment's members;
 * Hilt_SuccessRateAppFragment casts its component to this type on attach.
 */
package com.brisavik.consumers.helpzone.menu.rateApp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuccessRateAppFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuccessRateAppFragment_GeneratedInjector {
  void injectSuccessRateAppFragment(SuccessRateAppFragment successRateAppFragment);
}
