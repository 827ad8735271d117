/*
 * Entry point in Hilt's FragmentComponent; Hilt_RegistrationGeneralErrorFragment casts its
 * generated component to this type during onAttach and calls the method once to inject the
 * fragment.
 */
package com.brisavik.consumers.auth.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RegistrationGeneralErrorFragment.class
)
@GeneratedEntryPoint
public interface RegistrationGeneralErrorFragment_GeneratedInjector {

  void injectRegistrationGeneralErrorFragment(RegistrationGeneralErrorFragment registrationGeneralErrorFragment);
}
