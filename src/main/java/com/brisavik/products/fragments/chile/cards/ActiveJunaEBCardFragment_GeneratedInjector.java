/*
 * Hilt entry point in the fragment component that declares one method to inject
 * ActiveJunaEBCardFragment; Hilt_ActiveJunaEBCardFragment casts its component to this type on
 * attach.
 */
package com.brisavik.products.fragments.chile.cards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ActiveJunaEBCardFragment.class)
public interface ActiveJunaEBCardFragment_GeneratedInjector {
  void injectActiveJunaEBCardFragment(ActiveJunaEBCardFragment activeJunaEBCardFragment);
}
