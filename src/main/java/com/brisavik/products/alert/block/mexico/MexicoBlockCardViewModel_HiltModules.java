package com.brisavik.products.alert.block.mexico;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the Hilt modules for MexicoBlockCardViewModel; both are installed in ViewModelComponent,
 * one instance per view model.
 */
@OriginatingElement(
    topLevelClass = MexicoBlockCardViewModel.class
)
public final class MexicoBlockCardViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
