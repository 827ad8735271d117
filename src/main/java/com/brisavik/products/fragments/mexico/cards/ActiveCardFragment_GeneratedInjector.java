/*
 * Hilt entry point, installed in FragmentComponent, that lets the fragment component inject an
 * ActiveCardFragment.
 */
package com.brisavik.products.fragments.mexico.cards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActiveCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActiveCardFragment_GeneratedInjector {
  /**
   * Hilt_ActiveCardFragment casts its component to this interface and calls this method during
   * attach.
   */
  void injectActiveCardFragment(ActiveCardFragment activeCardFragment);
}
