/*
 * Entry point that the fragment component implements through InstallIn(FragmentComponent), so the
 * base class can hand over an ActivateGpsDialogFragment and have its injected members filled.
 */
package com.brisavik.uiComponents.modals.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ActivateGpsDialogFragment.class)
@GeneratedEntryPoint
public interface ActivateGpsDialogFragment_GeneratedInjector {
  void injectActivateGpsDialogFragment(ActivateGpsDialogFragment activateGpsDialogFragment);
}
