package com.brisavik.consumers;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds only a constant; the annotation ties the class name to identifier handling, so renaming
 * the class changes what the key refers to.
 */
@IdentifierNameString
@DaggerGenerated
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The map key: the view model's class name, read by the component.
   */
  public static String lazyClassKeyName = "com.brisavik.consumers.SplashViewModel";

  @KeepFieldType
  static SplashViewModel keepFieldType;
}
