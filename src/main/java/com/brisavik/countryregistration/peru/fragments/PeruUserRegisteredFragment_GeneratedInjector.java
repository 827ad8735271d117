/*
 * Entry point on the fragment component that Hilt_PeruUserRegisteredFragment casts its component
 * to before injecting the dialog.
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
    topLevelClass = PeruUserRegisteredFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PeruUserRegisteredFragment_GeneratedInjector {
  /**
   * Reached at most once per instance, because the base class's injected flag guards it.
   */
  void injectPeruUserRegisteredFragment(PeruUserRegisteredFragment peruUserRegisteredFragment);
}
