package com.brisavik.promotions.viewmodels;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt finds these modules through the view model named as the originating class.
 */
@OriginatingElement(
    topLevelClass = PromotionsViewModel.class
)
public final class PromotionsViewModel_HiltModules {
  /**
   * Installed per activity; these bindings exist only inside an activity's component.
   */
  @Module
  @InstallIn(ActivityComponent.class)
  public static abstract class BindsModule {
  }

  /**
   * Installed in the singleton component, so the key is known app-wide.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
