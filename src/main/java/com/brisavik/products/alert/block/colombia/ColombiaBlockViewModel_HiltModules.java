package com.brisavik.products.alert.block.colombia;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the Hilt modules for ColombiaBlockViewModel; both are installed in ViewModelComponent,
 * one instance per view model.
 */
@OriginatingElement(
    topLevelClass = ColombiaBlockViewModel.class
)
public final class ColombiaBlockViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
