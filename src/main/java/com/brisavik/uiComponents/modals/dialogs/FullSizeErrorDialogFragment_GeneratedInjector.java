/*
 * Entry point that the fragment component implements through InstallIn(FragmentComponent), so a
 * FullSizeErrorDialogFragment can be handed to it and have its injected members filled.
 */
package com.brisavik.uiComponents.modals.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FullSizeErrorDialogFragment.class)
@GeneratedEntryPoint
public interface FullSizeErrorDialogFragment_GeneratedInjector {
  void injectFullSizeErrorDialogFragment(FullSizeErrorDialogFragment fullSizeErrorDialogFragment);
}
