package com.brisavik.consumers;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Constant-only holder; the annotation makes the class name matter, so do not rename it.
 */
@IdentifierNameString
@DaggerGenerated
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Compile-time constant, inlined at each use, so reading it never initialises this class.
   */
  public static final int keyId = 0;
}
