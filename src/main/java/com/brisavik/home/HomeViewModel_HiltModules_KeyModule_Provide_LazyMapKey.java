package com.brisavik.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * KEY is a compile-time constant, so users inline 0. Changing it requires recompiling them.
   */
  public static final int KEY = 0;
}
