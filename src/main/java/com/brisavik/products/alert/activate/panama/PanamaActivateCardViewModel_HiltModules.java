package com.brisavik.products.alert.activate.panama;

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
    topLevelClass = PanamaActivateCardViewModel.class
)
public final class PanamaActivateCardViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }
}
