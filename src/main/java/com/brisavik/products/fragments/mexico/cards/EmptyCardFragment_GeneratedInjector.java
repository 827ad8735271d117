/*
 * Hilt entry point, installed in FragmentComponent, that lets the fragment component inject an
 * EmptyCardFragment.
 */
package com.brisavik.products.fragments.mexico.cards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmptyCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmptyCardFragment_GeneratedInjector {
  /**
   * Hilt_EmptyCardFragment casts its component to this interface and calls this method during
   * attach.
   */
  void injectEmptyCardFragment(EmptyCardFragment emptyCardFragment);
}
