/*
 * Injection entry point for ColombiaCardValidationFragment, installed in FragmentComponent;
 * Hilt_ColombiaCardValidationFragment casts its component to this interface and calls the method
 * from whichever onAttach runs first.
 */
package com.brisavik.countryregistration.colombia;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ColombiaCardValidationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ColombiaCardValidationFragment_GeneratedInjector {
  void injectColombiaCardValidationFragment(ColombiaCardValidationFragment colombiaCardValidationFragment);
}
