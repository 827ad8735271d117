package com.brisavik.products.alert.block.colombia;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@OriginatingElement(
    topLevelClass = ColombiaBlockCardDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ColombiaBlockCardDialogFragment_GeneratedInjector {
  /**
   * Entry point for injecting the fragment's dependencies.
   */
  void injectColombiaBlockCardDialogFragment(ColombiaBlockCardDialogFragment colombiaBlockCardDialogFragment);
}
