package com.brisavik.uiComponents.modals.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface PlxFullSizeErrorDialogFragment_GeneratedInjector {
  /**
   * Entry point used to inject PlxFullSizeErrorDialogFragment from its Hilt component.
   */
  void injectPlxFullSizeErrorDialogFragment(PlxFullSizeErrorDialogFragment plxFullSizeErrorDialogFragment);
}
