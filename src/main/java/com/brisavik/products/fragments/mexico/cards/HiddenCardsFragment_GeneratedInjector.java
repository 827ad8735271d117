/*
 * Hilt entry point, installed in FragmentComponent, that lets the fragment component inject a
 * HiddenCardsFragment.
 */
package com.brisavik.products.fragments.mexico.cards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HiddenCardsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HiddenCardsFragment_GeneratedInjector {
  /**
   * The fragment component, cast to this interface, injects the given HiddenCardsFragment through
   * this method.
   */
  void injectHiddenCardsFragment(HiddenCardsFragment hiddenCardsFragment);
}
