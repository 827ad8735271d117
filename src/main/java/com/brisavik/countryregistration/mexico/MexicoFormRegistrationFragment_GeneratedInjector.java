/*
 * Declares the entry point through which Hilt's fragment component injects
 * MexicoFormRegistrationFragment.
 */
package com.brisavik.countryregistration.mexico;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point interface for Hilt.
 */
@OriginatingElement(
    topLevelClass = MexicoFormRegistrationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MexicoFormRegistrationFragment_GeneratedInjector {
  /**
   * Called by Hilt_MexicoFormRegistrationFragment.inject at most once per fragment, guarded by its
   * injected flag.
   */
  void injectMexicoFormRegistrationFragment(MexicoFormRegistrationFragment mexicoFormRegistrationFragment);
}
