package com.brisavik.uiComponents.modals.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface NoAuthDialogFragment_GeneratedInjector {
  /**
   * Entry point used to inject NoAuthDialogFragment from its Hilt component.
   */
  void injectNoAuthDialogFragment(NoAuthDialogFragment noAuthDialogFragment);
}
