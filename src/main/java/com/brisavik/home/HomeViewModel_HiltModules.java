package com.brisavik.home;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested modules install into ViewModelComponent. BindsModule is abstract, KeyModule is
 * final, and both are empty.
 */
@OriginatingElement(
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModel_HiltModules {
  @InstallIn({ViewModelComponent.class})
  @Module
  public static abstract class BindsModule {
  }

  @InstallIn({ViewModelComponent.class})
  @Module
  public static final class KeyModule {
  }
}
