/*
 * Entry point that the fragment component implements through InstallIn(FragmentComponent), so the
 * base class can hand over an AdSplashDialogFragment and have its injected members filled.
 */
package com.brisavik.uiComponents.modals.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AdSplashDialogFragment.class)
@GeneratedEntryPoint
public interface AdSplashDialogFragment_GeneratedInjector {
  void injectAdSplashDialogFragment(AdSplashDialogFragment adSplashDialogFragment);
}
