package com.brisavik.uiComponents.modals.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface TransparentLoadScreenDialog_GeneratedInjector {
  /**
   * Entry point cast from generatedComponent() in Hilt_TransparentLoadScreenDialog.onAttach.
   */
  void injectTransparentLoadScreenDialog(TransparentLoadScreenDialog transparentLoadScreenDialog);
}
