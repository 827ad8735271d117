/*
 * Hilt entry point, installed in FragmentComponent, that lets the fragment component inject an
 * AllCardsBlockedFragment.
 */
package com.brisavik.products.fragments.mexico.cards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllCardsBlockedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllCardsBlockedFragment_GeneratedInjector {
  /**
   * Hilt_AllCardsBlockedFragment casts its component to this interface and calls this method
   * during attach.
   */
  void injectAllCardsBlockedFragment(AllCardsBlockedFragment allCardsBlockedFragment);
}
