/*
 * Hilt entry point installed in the fragment component. Its implementation injects the declared
 * dependencies into the map fragment instance it receives.
 */
package com.brisavik.commerces.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommercesMapFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CommercesMapFragment_GeneratedInjector {
  void injectCommercesMapFragment(CommercesMapFragment commercesMapFragment);
}
