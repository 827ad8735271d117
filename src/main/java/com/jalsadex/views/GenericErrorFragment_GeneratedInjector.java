/*
 * Declares the Hilt entry point in the fragment component that injects the fields of a
 * GenericErrorFragment.
 */
package com.jalsadex.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GenericErrorFragment.class
)
@GeneratedEntryPoint
public interface GenericErrorFragment_GeneratedInjector {
  void injectGenericErrorFragment(GenericErrorFragment genericErrorFragment);
}
