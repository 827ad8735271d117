/*
 * Entry point that the fragment component implements through InstallIn(FragmentComponent), so that
 * the base class can pass in a ForceUpdateDialogFragment and have its injected members filled.
 */
package com.brisavik.uiComponents.forceupdate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ForceUpdateDialogFragment.class)
@GeneratedEntryPoint
public interface ForceUpdateDialogFragment_GeneratedInjector {
  void injectForceUpdateDialogFragment(ForceUpdateDialogFragment forceUpdateDialogFragment);
}
