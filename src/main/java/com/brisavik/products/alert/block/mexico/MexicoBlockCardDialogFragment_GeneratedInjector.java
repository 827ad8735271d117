package com.brisavik.products.alert.block.mexico;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@OriginatingElement(
    topLevelClass = MexicoBlockCardDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MexicoBlockCardDialogFragment_GeneratedInjector {
  /**
   * Entry point for injecting the fragment's dependencies.
   */
  void injectMexicoBlockCardDialogFragment(MexicoBlockCardDialogFragment mexicoBlockCardDialogFragment);
}
