/*
 * Hilt entry point in FragmentComponent. Hilt_RegistrationErrorFragment uses it to inject a
 * RegistrationErrorFragment once, on first onAttach.
 */
package com.brisavik.countryregistration.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegistrationErrorFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RegistrationErrorFragment_GeneratedInjector {
  void injectRegistrationErrorFragment(RegistrationErrorFragment registrationErrorFragment);
}
