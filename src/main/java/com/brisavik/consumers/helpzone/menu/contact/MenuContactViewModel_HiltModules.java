/*
 * Holds the two Hilt modules generated for MenuContactViewModel, one for each component; both are
 * empty here.
 */
package com.brisavik.consumers.helpzone.menu.contact;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MenuContactViewModel.class
)
public final class MenuContactViewModel_HiltModules {
  /**
   * Scoped to the view model component, so its bindings live as long as one view model.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed once for the whole application.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
