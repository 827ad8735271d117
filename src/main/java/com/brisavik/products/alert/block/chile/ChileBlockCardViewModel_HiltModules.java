package com.brisavik.products.alert.block.chile;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Groups the view model's Hilt modules. KeyModule installs in SingletonComponent and BindsModule
 * in ActivityRetainedComponent.
 */
@OriginatingElement(
    topLevelClass = ChileBlockCardViewModel.class
)
public final class ChileBlockCardViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }
}
