/*
 * FragmentComponent entry point for RegistrationFormFragment; Hilt_RegistrationFormFragment casts
 * its component to this interface in onAttach and calls the method to inject itself.
 */
package com.brisavik.consumers.auth.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RegistrationFormFragment.class
)
@GeneratedEntryPoint
public interface RegistrationFormFragment_GeneratedInjector {

  void injectRegistrationFormFragment(RegistrationFormFragment registrationFormFragment);
}
