/*
 * Groups two modules tied to RateUsViewModel: BindsModule, installed in ViewModelComponent, and
 * KeyModule, installed in SingletonComponent. Neither module declares any members here.
 */
package com.brisavik.consumers.helpzone.menu.trigger;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = RateUsViewModel.class
)
public final class RateUsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
