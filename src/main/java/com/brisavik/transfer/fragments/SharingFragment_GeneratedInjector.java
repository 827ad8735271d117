/*
 * Declares the single method the fragment component implements, letting Hilt_SharingFragment cast
 * that component and inject a SharingFragment during onAttach.
 */
package com.brisavik.transfer.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SharingFragment.class)
@GeneratedEntryPoint
public interface SharingFragment_GeneratedInjector {
  void injectSharingFragment(SharingFragment sharingFragment);
}
