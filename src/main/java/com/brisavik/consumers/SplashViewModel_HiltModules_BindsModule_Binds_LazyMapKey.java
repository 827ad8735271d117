package com.brisavik.consumers;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds only a constant; the annotation ties the class name to identifier handling, so renaming
 * the class changes what the key refers to.
 */
@IdentifierNameString
@DaggerGenerated
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * keyId is a compile-time constant, so any reader has the 0 inlined and never loads this class
   * to get it.
   */
  public static final int keyId = 0;
}
