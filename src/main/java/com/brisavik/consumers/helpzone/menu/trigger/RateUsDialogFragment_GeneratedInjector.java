/*
 * Declares the FragmentComponent entry point that injects RateUsDialogFragment's members;
 * Hilt_RateUsDialogFragment casts its component to this type on attach.
 */
package com.brisavik.consumers.helpzone.menu.trigger;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RateUsDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RateUsDialogFragment_GeneratedInjector {
  void injectRateUsDialogFragment(RateUsDialogFragment rateUsDialogFragment);
}
