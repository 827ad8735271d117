/*
 * Hilt entry point installed in the fragment component. The component implements this method to
 * perform field injection on the given commerces fragment.
 */
package com.brisavik.commerces.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommercesFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CommercesFragment_GeneratedInjector {
  void injectCommercesFragment(CommercesFragment commercesFragment);
}
