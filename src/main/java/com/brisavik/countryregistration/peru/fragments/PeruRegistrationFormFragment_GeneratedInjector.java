/*
 * Entry point that Hilt's fragment component implements, so Hilt_PeruRegistrationFormFragment can
 * cast its component to it and inject the fragment.
 */
package com.brisavik.countryregistration.peru.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point interface for Hilt.
 */
@OriginatingElement(
    topLevelClass = PeruRegistrationFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PeruRegistrationFormFragment_GeneratedInjector {
  /**
   * Called once per fragment instance, because the base class guards the call with its injected
   * flag.
   */
  void injectPeruRegistrationFormFragment(PeruRegistrationFormFragment peruRegistrationFormFragment);
}
