/*
 * Declares the FragmentComponent entry point that injects RateUsSuccessDialogFragment's members;
 * Hilt_RateUsSuccessDialogFragment casts its component to this type on attach.
 */
package com.brisavik.consumers.helpzone.menu.trigger;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RateUsSuccessDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RateUsSuccessDialogFragment_GeneratedInjector {
  void injectRateUsSuccessDialogFragment(RateUsSuccessDialogFragment rateUsSuccessDialogFragment);
}
