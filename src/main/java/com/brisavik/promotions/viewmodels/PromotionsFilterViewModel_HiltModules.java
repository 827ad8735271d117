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
    topLevelClass = PromotionsFilterViewModel.class
)
public final class PromotionsFilterViewModel_HiltModules {
  /**
   * Installed per activity, so its bindings exist only inside an activity's component.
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
