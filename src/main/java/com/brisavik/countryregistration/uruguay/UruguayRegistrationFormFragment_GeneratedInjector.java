/*
 * Declares the method that FragmentComponent implements because of @InstallIn.
 * Hilt_UruguayRegistrationFormFragment casts its component to this interface in onAttach to inject
 * the fragment's fields.
 */
package com.brisavik.countryregistration.uruguay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UruguayRegistrationFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UruguayRegistrationFormFragment_GeneratedInjector {
  void injectUruguayRegistrationFormFragment(UruguayRegistrationFormFragment uruguayRegistrationFormFragment);
}
