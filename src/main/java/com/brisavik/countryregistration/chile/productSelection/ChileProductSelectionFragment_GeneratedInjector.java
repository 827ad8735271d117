/*
 * Entry point interface installed in FragmentComponent, so that component implements
 * injectChileProductSelectionFragment; the fragment's Hilt base class casts its component to it
 * and calls it on attach.
 */
package com.brisavik.countryregistration.chile.productSelection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChileProductSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChileProductSelectionFragment_GeneratedInjector {
  void injectChileProductSelectionFragment(ChileProductSelectionFragment chileProductSelectionFragment);
}
