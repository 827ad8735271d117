/*
 * Declares the single injection method that the fragment component implements, so
 * Hilt_NewRecipientFragment can cast the component and inject a NewRecipientFragment during
 * onAttach.
 */
package com.brisavik.transfer.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = NewRecipientFragment.class)
@GeneratedEntryPoint
public interface NewRecipientFragment_GeneratedInjector {
  void injectNewRecipientFragment(NewRecipientFragment newRecipientFragment);
}
