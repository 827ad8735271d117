package com.brisavik.products.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ValidateProductCOViewModel.class
)
public final class ValidateProductCOViewModel_HiltModules {

  /**
   * Empty module installed in the activity-retained component; the class itself declares no
   * bindings.
   */
  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static abstract class BindsModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
  }
}
