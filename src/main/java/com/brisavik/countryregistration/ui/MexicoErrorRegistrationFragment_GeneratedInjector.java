/*
 * Hilt entry point installed in FragmentComponent. Hilt_MexicoErrorRegistrationFragment casts its
 * component to this interface and calls the inject method on first attach.
 */
package com.brisavik.countryregistration.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MexicoErrorRegistrationFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MexicoErrorRegistrationFragment_GeneratedInjector {
  void injectMexicoErrorRegistrationFragment(MexicoErrorRegistrationFragment mexicoErrorRegistrationFragment);
}
