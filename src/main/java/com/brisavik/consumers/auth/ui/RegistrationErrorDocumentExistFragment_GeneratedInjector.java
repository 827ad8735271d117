/*
 * Entry point installed in Hilt's FragmentComponent; its single method gives the fragment
 * component a way to inject the members of a RegistrationErrorDocumentExistFragment instance
 * passed to it.
 */
package com.brisavik.consumers.auth.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RegistrationErrorDocumentExistFragment.class
)
@GeneratedEntryPoint
public interface RegistrationErrorDocumentExistFragment_GeneratedInjector {

  void injectRegistrationErrorDocumentExistFragment(RegistrationErrorDocumentExistFragment registrationErrorDocumentExistFragment);
}
