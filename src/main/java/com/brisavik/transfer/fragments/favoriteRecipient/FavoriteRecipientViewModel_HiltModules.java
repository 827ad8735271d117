package com.brisavik.transfer.fragments.favoriteRecipient;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FavoriteRecipientViewModel.class
)
public final class FavoriteRecipientViewModel_HiltModules {
  /**
   * Bindings in ViewModelComponent live as long as one view model instance.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * ActivityRetainedComponent survives configuration changes, so this key module outlives any
   * single activity.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
