/*
 * Declares the injection method that FragmentComponent implements because of the InstallIn entry
 * point; Hilt_ChileUserVerifierFragment casts its component to this type and calls it once on
 * attach.
 */
package com.brisavik.countryregistration.chile.verifier;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChileUserVerifierFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChileUserVerifierFragment_GeneratedInjector {
  void injectChileUserVerifierFragment(ChileUserVerifierFragment chileUserVerifierFragment);
}
