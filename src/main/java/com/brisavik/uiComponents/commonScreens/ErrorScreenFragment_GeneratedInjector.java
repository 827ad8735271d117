/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment
 * component injects ErrorScreenFragment's fields.
 */
package com.brisavik.uiComponents.commonScreens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ErrorScreenFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ErrorScreenFragment_GeneratedInjector {
  void injectErrorScreenFragment(ErrorScreenFragment errorScreenFragment);
}
