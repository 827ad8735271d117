package com.brisavik.products.alert.unblock;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the two Hilt modules for MexicoUnblockViewModel. Each is installed into a different
 * component.
 */
@OriginatingElement(
    topLevelClass = MexicoUnblockViewModel.class
)
public final class MexicoUnblockViewModel_HiltModules {
  /**
   * Installed in ActivityRetainedComponent, so anything bound here lives for the retained activity
   * scope and survives configuration changes.
   */
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public abstract static class BindsModule {
  }

  /**
   * Installed in SingletonComponent, so anything bound here is visible application-wide.
   */
  @Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {
  }
}
