package com.brisavik.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * KEY is a compile-time constant, so other classes inline 0. Changing it means recompiling those
   * classes.
   */
  public static final int KEY = 0;
}
