package com.brisavik.dynamickey.ui.enterPin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the bind and key modules tied to EnterPinViewModel; neither module declares any members.
 */
@OriginatingElement(
    topLevelClass = EnterPinViewModel.class
)
public final class EnterPinViewModel_HiltModules {
  @dagger.Module
  @InstallIn({})
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn({})
  public static final class KeyModule {
  }
}
