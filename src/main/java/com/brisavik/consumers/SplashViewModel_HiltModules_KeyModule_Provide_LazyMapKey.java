package com.brisavik.consumers;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Constant-only holder; the annotation makes the class name matter, so do not rename it.
 */
@IdentifierNameString
@DaggerGenerated
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The map key: the view model's class name, read by the component.
   */
  public static String lazyClassKeyName = "com.brisavik.consumers.SplashViewModel";

  @KeepFieldType
  static SplashViewModel keepFieldType;
}
